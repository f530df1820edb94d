package app.auth;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models. */
public abstract class ModelBase extends ViewModel {
}
