package app.auth;

/** A protobuf message. */
public interface ProtoMessage {
}
