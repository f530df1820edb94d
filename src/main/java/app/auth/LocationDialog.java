package app.auth;

import android.app.Dialog;

import com.ttxapps.autosync.app.MainActivity;
import com.ttxapps.onesyncv2.R;

/** The main screen's prompt to turn location on: Wi-Fi names are hidden while it is off. */
public final class LocationDialog extends Dialog {
    public LocationDialog(MainActivity activity) {
        super(activity);
        // The layout must be set first, or findViewById finds no button and the next call throws.
        setContentView(R.layout.location_dialog);
        findViewById(R.id.openLocationSettings).setOnClickListener(new ClickHandler(activity, 2));
    }
}
