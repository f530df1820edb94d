package app.auth;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Executor;

/** Runs tasks off the main thread and posts their results on an event bus. */
public final class BackgroundExecutor {
    /**
     * Decides which threads tasks run on; this class starts none itself.
     */
    public final Executor executor;
    public final EventBus eventBus;

    public BackgroundExecutor(Executor executor, EventBus eventBus) {
        this.executor = executor;
        this.eventBus = eventBus;
    }
}
