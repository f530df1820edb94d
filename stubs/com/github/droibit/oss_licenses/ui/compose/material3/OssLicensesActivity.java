// Stand-in for the open-source licences screen: shows the screen's title only, no list of libraries.
package com.github.droibit.oss_licenses.ui.compose.material3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ttxapps.onesyncv2.R;

public class OssLicensesActivity extends Activity {
    public static final int c = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.oss_licenses);
        setContentView(text);
    }
}
