package app.auth;

/** Re-evaluates its conditions when a monitored state changes. */
public interface ConditionTracker {
    void update(boolean changed, boolean notify);
}
