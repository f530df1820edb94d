package app.auth;

/** Maps a value to a result. */
public interface Mapper {
    /**
     * Input and result are untyped; callers cast the result.
     */
    Object apply(Object o);
}
