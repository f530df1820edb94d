package app.auth;

/** A sync event's row: the local file it tells of. */
public final class FileItem {
    public final String path;

    /**
     * The path is kept as given. It is not checked to exist.
     */
    public FileItem(String path) {
        this.path = path;
    }
}
