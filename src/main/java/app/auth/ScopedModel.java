package app.auth;

import androidx.lifecycle.ViewModel;

/** A view model that cancels all its work when it is cleared. */
public abstract class ScopedModel extends ViewModel {
    @Override
    protected void onCleared() {
        // Runs once when the model is cleared, so subclasses must stop all their work in
        // cancelAll.
        cancelAll();
    }

    public abstract void cancelAll();
}
