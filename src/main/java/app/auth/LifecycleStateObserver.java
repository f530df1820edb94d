package app.auth;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

/**
 * Keeps the observer active only while the owner is at least STARTED, and detaches it entirely
 * once the owner is DESTROYED.
 */
public final class LifecycleStateObserver extends ObserverEntry implements LifecycleEventListener {
    public final ObservableData registry;
    public final LifecycleHolder owner;

    public LifecycleStateObserver(ObservableData state, LifecycleHolder owner, DataObserver cancelHandler) {
        super(state, cancelHandler);
        this.registry = state;
        this.owner = owner;
    }

    @Override
    public final void unobserve() {
        this.owner.getLifecycle().b(this);
    }

    @Override
    public final boolean isOwnedBy(LifecycleHolder other) {
        return this.owner == other;
    }

    @Override
    public final boolean isStarted() {
        return ((TrackedLifecycle) this.owner.getLifecycle()).currentState.isAtLeast(Lifecycle$State.STARTED);
    }

    @Override
    public final void onStateChanged(LifecycleHolder owner, Lifecycle$Event event) {
        LifecycleHolder currentOwner = this.owner;
        Lifecycle$State currentState = ((TrackedLifecycle) currentOwner.getLifecycle()).currentState;
        // On DESTROYED the observer is removed from the registry rather than merely marked
        // inactive.
        if (currentState == Lifecycle$State.DESTROYED) {
            this.registry.removeObserver(this.observer);
            return;
        }
        Lifecycle$State previousState = null;
        // activeStateChanged can move the lifecycle again. The loop repeats until the state is
        // stable, so the last report matches the current state.
        while (previousState != currentState) {
            boolean started = isStarted();
            activeStateChanged(started);
            previousState = currentState;
            Lifecycle$State newState = ((TrackedLifecycle) currentOwner.getLifecycle()).currentState;
            currentState = newState;
        }
    }
}
