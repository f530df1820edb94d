package app.auth;

/** Gives blocks. */
public interface BlockSource {
}
