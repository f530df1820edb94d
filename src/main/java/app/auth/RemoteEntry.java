package app.auth;

/** A file or folder in remote storage. */
public class RemoteEntry {
    private final String path;

    public RemoteEntry(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        // "/a/b" gives "b", and a path ending in "/" gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
