package app.auth;

/** Makes a new instance. */
public interface InstanceFactory {
    Object construct();
}
