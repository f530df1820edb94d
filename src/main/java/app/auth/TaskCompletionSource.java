package app.auth;

import java.util.ArrayList;

/** A channel a producer feeds: keeps the offered values until it is finished. */
public class TaskCompletionSource implements TaskSource {
    public final ArrayList<Object> values = new ArrayList<>();
    public boolean finished;
    public Throwable cause;

    @Override
    public synchronized boolean offer(Object value) {
        // After finish, offers are refused with false. Values kept before that stay.
        return !finished && values.add(value);
    }

    @Override
    public synchronized boolean finish(Throwable cause) {
        // Only the first finish counts. Later calls return false and keep the first cause.
        if (finished) {
            return false;
        }
        finished = true;
        this.cause = cause;
        return true;
    }
}
