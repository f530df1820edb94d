// Stand-in for the security-key library's one-time-password prompt screen (not served).
package com.yubico.yubikit.android.ui;

import android.os.Bundle;

import app.auth.ActionRunner;

/** Prompts for a security key that types a one-time password; shows the prompt text on start. */
public class OtpActivity extends YubiKeyPromptActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n.post(new ActionRunner(this, -1));
    }
}
