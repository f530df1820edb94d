package app.auth;

import kotlin.jvm.functions.Function1;

/** Kind 0: from a TypeKeyedNode to the next node of its chain, or null at the end. */
public final class NodeSelector implements Function1 {
    /**
     * The kind is not kept, so every instance behaves as kind 0.
     */
    public NodeSelector(int kind) {
    }

    @Override
    public Object invoke(Object node) {
        Object next = ((TypeKeyedNode) node).next;
        // A next that is not a TypeKeyedNode ends the chain as null.
        return next instanceof TypeKeyedNode ? next : null;
    }
}
