package app.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/** Asks for a secret in a dialog; OK stores it under the key and shows it on the preference. */
public final class SecretPrompts {
    public static void editSecret(Context context, EditTextPreference preference, SharedPreferences prefs, String key) {
        EditText input = new EditText(context);
        // Starts with the stored value, or empty when the key is not set.
        input.setText(prefs.getString(key, ""));
        new AlertDialog.Builder(context).setTitle(preference.getTitle()).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimmed, so a blank entry stores an empty string.
                    String secret = input.getText().toString().trim();
                    // apply saves in the background, while the preference text updates at once.
                    // Cancel changes nothing.
                    prefs.edit().putString(key, secret).apply();
                    preference.setText(secret);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
