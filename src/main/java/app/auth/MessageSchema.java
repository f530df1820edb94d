package app.auth;

import java.io.IOException;

/** Writes the fields of a protobuf message through a writer. */
public interface MessageSchema {
    /**
     * Writes through writer; an IOException from it propagates to the caller.
     */
    void writeTo(ProtoMessage message, StateHolder writer) throws IOException;
}
