/*
 * Function that renders a TypeKeyedNode as key=value; for example, key "a" and value 1 give "a=1".
 */
package app.auth;

import kotlin.jvm.functions.Function1;

/** Kind 0: formats a TypeKeyedNode as "key=value". */
public final class EntryFormatter implements Function1 {
    public EntryFormatter(int kind) {
    }

    @Override
    public Object invoke(Object node) {
        TypeKeyedNode entry = (TypeKeyedNode) node;
        return entry.key + "=" + entry.value;
    }
}
