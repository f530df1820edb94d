/*
 * Immutable chain of type-keyed entries: each node holds one key, its value and the rest of the
 * chain. get walks nodes until the key matches and casts the value to the key's type; put never
 * changes a node but returns a new chain with any old entry for the key removed and, unless the
 * value is null, a new node for it in front.
 */
package app.auth;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TypeKeyedNode extends TypeKeyedBase {
    public final TypeKey key;
    public final Object value;
    public final TypeKeyedBase next;

    public TypeKeyedNode(TypeKey key, Object value, TypeKeyedBase next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override // app.auth.TypeKeyedBase
    public final Object get(TypeKey typeKey) {
        if (typeKey.equals(this.key)) {
            Class type = typeKey.getType();
            return type.cast(this.value);
        }
        return this.next.get(typeKey);
    }

    @Override // app.auth.TypeKeyedBase
    public final TypeKeyedBase put(TypeKey typeKey, Object obj) {
        TypeKey ownKey = this.key;
        TypeKeyedBase remaining = this.next;
        if (!typeKey.equals(ownKey)) {
            TypeKeyedBase updated = remaining.put(typeKey, null);
            // If the rest had no such key it comes back unchanged and this node is reused instead
            // of copied.
            remaining = updated == remaining ? this : new TypeKeyedNode(ownKey, this.value, updated);
        }
        return obj != null ? new TypeKeyedNode(typeKey, obj, remaining) : remaining;
    }

    @Override
    public final String toString() {
        Collection collection = SequencesKt.toList(SequencesKt.generateSequence(this, new NodeSelector(0)));
        List list;
        if (collection.size() <= 1) {
            list = CollectionsKt.toList(collection);
        } else {
            list = CollectionsKt.toMutableList(collection);
            Collections.reverse(list);
        }
        return CollectionsKt.joinToString(list, ", ", "{", "}", -1, "...", new EntryFormatter(0));
    }
}
