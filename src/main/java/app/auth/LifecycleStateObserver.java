/*
 * Attaches an observer to a LifecycleOwner so it counts as active only while the owner is at least
 * STARTED. The observer is dropped from the registry once the owner reaches DESTROYED.
 */
package app.auth;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class LifecycleStateObserver extends ObserverEntry implements LifecycleEventObserver {
    public final ObservableData registry;
    public final LifecycleOwner owner;

    public LifecycleStateObserver(ObservableData state, LifecycleOwner owner, Observer observer) {
        super(state, observer);
        this.registry = state;
        this.owner = owner;
    }

    @Override
    public final void unobserve() {
        // Detaches only the lifecycle callback; removal from the registry happens in
        // onStateChanged.
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isOwnedBy(LifecycleOwner other) {
        // Identity comparison: only the very same owner object matches.
        return this.owner == other;
    }

    @Override
    public final boolean isStarted() {
        return this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * The owner's current state is read here; the owner argument is not used.
     */
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        LifecycleOwner currentOwner = this.owner;
        Lifecycle.State currentState = currentOwner.getLifecycle().getCurrentState();
        // Once the owner is destroyed, the observer is removed through the registry and no
        // active-state update is sent.
        if (currentState == Lifecycle.State.DESTROYED) {
            this.registry.removeObserver(this.observer);
            return;
        }
        Lifecycle.State previousState = null;
        // previousState starts as null, so the body runs at least once. It repeats while
        // dispatching moved the lifecycle to a new state, so the active flag ends up matching the
        // latest state.
        while (previousState != currentState) {
            boolean started = isStarted();
            activeStateChanged(started);
            previousState = currentState;
            currentState = currentOwner.getLifecycle().getCurrentState();
        }
    }
}
