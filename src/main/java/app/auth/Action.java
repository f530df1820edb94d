package app.auth;

/** A deferred action: run either as invoke() (with a result) or as execute(); each defaults to the other. */
public interface Action {
    default Object invoke() {
        execute();
        return kotlin.Unit.INSTANCE;
    }

    default void execute() {
        invoke();
    }
}
