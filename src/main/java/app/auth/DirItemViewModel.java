package app.auth;

/** What a remote directory chooser row shows for a folder. */
public final class DirItemViewModel {
    public final String name;

    /**
     * Copies the name once, so later changes to item don't show here.
     */
    public DirItemViewModel(RemoteDirItem item) {
        this.name = item.getName();
    }
}
