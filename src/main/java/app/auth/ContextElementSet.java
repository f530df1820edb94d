/*
 * Declares a keyed set of context elements that can be folded, queried by key, reduced by key and
 * merged.
 */
package app.auth;

public interface ContextElementSet {
    Object fold(Object initial, Operation operation);

    Element get(Key key);

    ContextElementSet minusKey(Key key);

    ContextElementSet plus(ContextElementSet context);
}
