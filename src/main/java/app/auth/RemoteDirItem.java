package app.auth;

/** A remote folder as a row of the remote directory chooser. */
public class RemoteDirItem extends RemoteEntry {
    /**
     * Follows the same path rules as RemoteEntry; the name is the last segment.
     */
    public RemoteDirItem(String path) {
        super(path);
    }
}
