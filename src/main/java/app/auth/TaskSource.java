package app.auth;

/** Sending side of a result channel: values are offered, then it is finished (with a cause on failure). */
public interface TaskSource {
    void offer(Object value);

    void finish(Throwable cause);
}
