package app.auth;

/** Maps one value to another. */
public interface ValueMapper {
    /**
     * Takes and returns plain Object; callers cast the result themselves.
     */
    Object apply(Object obj);
}
