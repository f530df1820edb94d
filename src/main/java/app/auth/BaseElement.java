package app.auth;

/** An element with an optional parent. */
public class BaseElement {
    /**
     * Null when the element has no parent.
     */
    public final Object parent;

    public BaseElement(Object parent) {
        this.parent = parent;
    }
}
