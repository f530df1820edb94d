package app.auth;

/** Gives the schema information of protobuf message types. */
public interface InfoFactory {
}
