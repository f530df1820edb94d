package app.auth;

import androidx.lifecycle.Observer;

import java.util.HashMap;

/** Data held for observers; removing an observer drops its entry and deactivates it. */
public class ObservableData {
    public Object value;
    public final HashMap<Observer, ObserverEntry> observers = new HashMap<>();

    public void removeObserver(Observer observer) {
        // Removing first makes an unknown or already removed observer a no-op.
        ObserverEntry entry = observers.remove(observer);
        if (entry != null) {
            entry.unobserve();
            // Going inactive never delivers the value, so nothing is sent on removal.
            entry.activeStateChanged(false);
        }
    }
}
