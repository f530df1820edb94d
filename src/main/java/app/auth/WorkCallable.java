package app.auth;

import java.util.concurrent.Callable;

/** Work that computes a result. */
public interface WorkCallable extends Callable {
}
