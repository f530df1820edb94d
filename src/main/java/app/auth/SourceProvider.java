package app.auth;

/** Gives the sources built from the settings. */
public interface SourceProvider {
    Source get();

    /**
     * The kind of the source that get returns.
     */
    SourceType getSource();
}
