// Stand-in for the security-key library's prompt screen (not served): a text asking for the key.
package com.yubico.yubikit.android.ui;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.TextView;

/** Prompts for a security key; e: NFC can be used (tap as well as plug in); n: the prompt text. */
public class YubiKeyPromptActivity extends Activity {
    public boolean e;
    public TextView n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = NfcAdapter.getDefaultAdapter(this) != null;
        n = new TextView(this);
        setContentView(n);
    }
}
