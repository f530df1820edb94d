package app.auth;

/** A named key whose values have the given type. */
public final class TypeKey {
    public final String name;
    public final Class type;

    public TypeKey(String name, Class type) {
        this.name = name;
        this.type = type;
    }

    public Class getType() {
        return type;
    }

    @Override
    public String toString() {
        // Only the name is printed, so keys of different types can print alike.
        return name;
    }
}
