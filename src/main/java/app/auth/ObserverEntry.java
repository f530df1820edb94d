/*
 * Ties one Observer to an ObservableData and tracks whether it is active. Subclasses say whether
 * it has started, which owner it belongs to and how to stop observing, and activeStateChanged
 * hands over the current value on each switch to active.
 */
package app.auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** One observer of observable data; it gets the value each time it becomes active. */
public abstract class ObserverEntry {
    public final ObservableData data;
    public final Observer observer;
    public boolean active;

    public ObserverEntry(ObservableData data, Observer observer) {
        this.data = data;
        this.observer = observer;
    }

    public abstract boolean isStarted();

    public abstract boolean isOwnedBy(LifecycleOwner owner);

    public abstract void unobserve();

    public void activeStateChanged(boolean newActive) {
        // A call with the state it already has does nothing, so the observer is never told twice.
        if (newActive != active) {
            active = newActive;
            if (newActive) {
                observer.onChanged(data.value);
            }
        }
    }
}
