package app.auth;

/** Record of an installation in progress. */
public interface InstallRecord {
}
