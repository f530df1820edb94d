package app.auth;

/** A value serializer; childSerializers is null when it names none. */
public interface ValueSerializer {
    /**
     * Can return null instead of an empty array; check before iterating.
     */
    ValueSerializer[] childSerializers();
}
