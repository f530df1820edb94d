package app.auth;

import java.util.List;

/** Small list helpers. */
public final class ListUtils {
    /** The first element; an empty list is an error. */
    public static Object first(List list) {
        // An empty list throws IndexOutOfBoundsException from get; there is no check here.
        return list.get(0);
    }
}
