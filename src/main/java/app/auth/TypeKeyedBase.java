/*
 * put returns a map instead of changing this one.
 */
package app.auth;

/** Immutable map from type key to value; EMPTY holds nothing. */
public abstract class TypeKeyedBase {
    public static final TypeKeyedBase EMPTY = new TypeKeyedBase() {
        @Override
        public Object get(TypeKey typeKey) {
            return null;
        }

        @Override
        public TypeKeyedBase put(TypeKey typeKey, Object value) {
            // A null value leaves the empty map as it is; otherwise a TypeKeyedNode is built from
            // the key, the value and this map.
            return value == null ? this : new TypeKeyedNode(typeKey, value, this);
        }
    };

    public abstract Object get(TypeKey typeKey);

    public abstract TypeKeyedBase put(TypeKey typeKey, Object value);
}
