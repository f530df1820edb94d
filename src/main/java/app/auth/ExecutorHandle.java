package app.auth;

import java.util.concurrent.Executor;

/** An executor handed through executor transforms. */
public interface ExecutorHandle extends Executor {
}
