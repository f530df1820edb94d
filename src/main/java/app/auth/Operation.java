package app.auth;

/** The step applied to each element when a context element set is folded. */
public interface Operation {
}
