package app.auth;

/** Posted by the folder check: flags 2i and 2i+1 tell pair i misses its local / remote folder. */
public final class FolderExistenceEvent {
    /**
     * The length is twice the pair count. Pair 1's remote flag is missing[3].
     */
    public boolean[] missing;
}
