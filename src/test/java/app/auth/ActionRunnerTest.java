/*
 * Checks ActionRunner's other kinds, each with its own target type. Kind 1 drains DeferredRunner,
 * kind 2 works on a b0, kind 3 cancels a JobHandle and kind 7 updates an OtpActivity prompt.
 */
package app.auth;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0;

import com.ttxapps.onesyncv2.R;
import com.yubico.yubikit.android.ui.OtpActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
    @Test
    public void otherKinds() {
        List<String> done = new ArrayList<>();
        DeferredRunner deferred = new DeferredRunner();
        deferred.pending.add(() -> done.add("a"));
        deferred.pending.add(() -> deferred.pending.add(() -> done.add("b")));
        // Work queued while draining also runs, so done ends as a then b.
        new ActionRunner(deferred, 1).run();
        assertEquals(List.of("a", "b"), done);

        b0 fragments = new b0();
        new ActionRunner(fragments, 2).run();
        fragments.n.add(new Fragment());
        // Kind 2 passes on an empty b0 and throws IllegalStateException once a Fragment has been
        // added to n.
        assertThrows(IllegalStateException.class, () -> new ActionRunner(fragments, 2).run());

        // A null target is tolerated; a JobHandle is called with a cause, here recording
        // "cancelled" as the third entry.
        new ActionRunner(null, 3).run();
        new ActionRunner((JobHandle) cause -> done.add("cancelled"), 3).run();
        assertEquals("cancelled", done.get(2));
    }

    @Test
    public void securityKeyPrompt() {
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, new Intent()).setup().get();
        SetupTest.idle();
        assertEquals(activity.getString(R.string.yubikit_prompt_plug_in), activity.n.getText().toString());
        activity.e = true;
        new ActionRunner(activity, 7).run();
        assertEquals(activity.getString(R.string.yubikit_prompt_plug_in_or_tap), activity.n.getText().toString());
    }
}
