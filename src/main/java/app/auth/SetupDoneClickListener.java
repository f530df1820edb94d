package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ttxapps.autosync.app.MainActivity;

/** The setup's Done button: opens the main screen and closes setup. */
public final class SetupDoneClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The view's context must be the Activity itself, or this cast throws.
        Activity activity = (Activity) view.getContext();
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finished so that Back from the main screen does not return to setup.
        activity.finish();
    }
}
