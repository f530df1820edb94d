/*
 * Robolectric tests that reach the sync settings through the same clicks a user makes, then check
 * how a switch reacts when its change listener accepts or rejects, and what summary the secret
 * code entry shows.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.autosync.settings.SettingsActivity;
import com.ttxapps.autosync.settings.SettingsAutomationFragment;
import com.ttxapps.autosync.settings.SettingsSyncFragment;
import com.ttxapps.onesyncv2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Clicks the preference with that key and starts the settings screen its intent names. */
    private static Fragment open(FragmentActivity from, Fragment fragment, String key) {
        ((PreferenceFragmentCompat) fragment).findPreference(key).performClick();
        // Builds the settings activity from the intent the click started on from.
        Intent intent = shadowOf(from).getNextStartedActivity();
        FragmentActivity next = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling lets that activity commit its fragment before the container is searched.
        ShadowLooper.idleMainLooper();
        return next.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    @Test
    public void switchAcceptedByListenerSetsPreferenceRejectedFlipsBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_more).performClick();
        // Idling lets the pager create the more tab's fragment, found by tag below.
        ShadowLooper.idleMainLooper();
        Fragment settings = open(main, main.getSupportFragmentManager().findFragmentByTag("f3"), "settings");
        SettingsSyncFragment sync = (SettingsSyncFragment) open(settings.requireActivity(), settings, "settings_sync");
        // The first switch in the list is taken to be the slow 2G switch whose listener is set
        // below.
        CompoundButton button = sync.getListView().findViewById(android.R.id.switch_widget);
        // An array lets the lambda see the value the test changes between clicks.
        boolean[] accept = {true};
        sync.prefAutosyncSlow2g.setOnPreferenceChangeListener((preference, value) -> accept[0]);
        button.performClick();
        assertTrue(sync.prefAutosyncSlow2g.isChecked());
        accept[0] = false;
        // With the change rejected the click is undone, so switch and preference both stay
        // checked.
        button.performClick();
        assertTrue(button.isChecked());
        assertTrue(sync.prefAutosyncSlow2g.isChecked());
    }

    @Test
    public void secretSummaryIsNotSetWhenEmptyElseTheText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("fragment", SettingsAutomationFragment.class.getName());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        EditTextPreference secret = ((SettingsAutomationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.settingsContainer)).prefSecretCode;
        // Empty text must show the not set string as summary; any other text is shown as is.
        secret.setText("");
        assertEquals(activity.getString(R.string.not_set), secret.getSummary().toString());
        secret.setText("s3cret");
        assertEquals("s3cret", secret.getSummary().toString());
    }
}
