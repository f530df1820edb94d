package app.auth;

/** Clears what it is handed before padding is laid out again. */
public interface ClearAction {
    void ensurePadding(Clearable clearable);
}
