package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.ttxapps.autosync.app.MainActivity;

/** The setup's Done button: opens the main screen and closes setup. */
public final class SetupDoneClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
