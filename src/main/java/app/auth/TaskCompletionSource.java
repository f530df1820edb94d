package app.auth;

import java.util.ArrayList;

/** A channel a producer feeds: keeps the offered values until it is finished. */
public class TaskCompletionSource implements TaskSource {
    public final ArrayList<Object> values = new ArrayList<>();
    public boolean finished;
    public Throwable cause;

    @Override
    public synchronized void offer(Object value) {
        if (!finished) {
            values.add(value);
        }
    }

    @Override
    public synchronized void finish(Throwable cause) {
        finished = true;
        this.cause = cause;
    }
}
