package app.auth;

/** The shared registry of protobuf message schemas. */
public final class SchemaRegistry {
    /**
     * The one shared registry, created when this class is first loaded.
     */
    public static final SchemaRegistry instance = new SchemaRegistry();
}
