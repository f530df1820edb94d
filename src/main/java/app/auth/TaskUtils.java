package app.auth;

/** Task helpers. */
public class TaskUtils {
    /** Hands a result to the sink. */
    public static void complete(ResultSink sink, Object value) {
        sink.offer(value);
    }
}
