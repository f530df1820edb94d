package app.auth;

/** Manages the installation of app updates. */
public interface InstallManager {
}
