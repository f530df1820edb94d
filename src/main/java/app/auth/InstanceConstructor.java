package app.auth;

/** Makes a new instance. */
public interface InstanceConstructor {
    Object construct();
}
