package app.auth;

import com.ttxapps.autosync.setup.SetupActivity;
import com.ttxapps.onesyncv2.R;

/** The steps of setup after the permissions: the test folder pair. */
public final class SetupNavigation {
    public static void proceed(SetupActivity activity) {
        // Replace swaps out whatever step is in the container, and the commit runs asynchronously.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.setupContainer, new SetupTestFolderPairFragment()).commit();
    }
}
