package app.auth;

/** An instance a lazy provider hands out. */
public interface ProvidedInstance {
}
