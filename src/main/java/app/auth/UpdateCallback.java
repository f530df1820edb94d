package app.auth;

import android.os.Binder;

/** Binder that the app-update service calls back. */
public class UpdateCallback extends Binder {
}
