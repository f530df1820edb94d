package app.auth;

import java.util.concurrent.Future;

/** A future whose outcome a coroutine awaits. */
public interface ListenableTask<V> extends Future<V> {
}
