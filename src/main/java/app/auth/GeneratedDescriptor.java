package app.auth;

/** Descriptor of a generated serializer's type. */
public final class GeneratedDescriptor {
    public final ValueSerializer generatedSerializer;

    /**
     * Links the descriptor to its serializer, which is stored as given.
     */
    public GeneratedDescriptor(ValueSerializer generatedSerializer) {
        this.generatedSerializer = generatedSerializer;
    }
}
