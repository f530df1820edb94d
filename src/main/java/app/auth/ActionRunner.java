/*
 * Runnable that performs one of several small UI or task actions, chosen by kind, and casts target
 * to the type that kind expects. A target of the wrong type for its kind fails with a
 * ClassCastException when the runnable runs.
 */
package app.auth;

import com.ttxapps.autosync.settings.AccountListActivity;
import com.ttxapps.onesyncv2.R;
import com.yubico.yubikit.android.ui.OtpActivity;
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity;

import java.util.Iterator;

public final class ActionRunner implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccountListActivity activity = (AccountListActivity) target;
                // The obsolete-account markers are refreshed only after the account list has
                // loaded. Before then the activity's accounts field is null and nothing is done.
                if (activity.accounts != null) {
                    ObsoleteAccountTracker.update(activity.listView, activity.obsoleteAccounts);
                }
                return;
            case 1:
                DeferredRunner.runPending((DeferredRunner) target);
                return;
            case 2:

                Iterator iterator = ((androidx.fragment.app.b0) target).n.iterator();

                if (!iterator.hasNext()) {
                    return;
                }
                throw IteratorErrors.nextAsError(iterator);

            case 3:

                JobHandle handle = (JobHandle) target;
                // A null handle is allowed, so posting this for a job that was never started does
                // nothing.
                if (handle != null) {
                    handle.cancel(null);
                }
                return;
            default:

                // Every kind other than 0 to 3 lands here and needs an OtpActivity target.
                YubiKeyPromptActivity promptActivity = (OtpActivity) target;
                int curId = promptActivity.e ? R.string.yubikit_prompt_plug_in_or_tap :
                        R.string.yubikit_prompt_plug_in;
                promptActivity.n.setText(curId);
        }
    }


}
