package app.auth;

import java.io.File;

/** A folder on the phone. */
public final class LocalDirectory {
    private final File file;

    public LocalDirectory(File file) {
        this.file = file;
    }

    /** Creates the folder and its missing parents. */
    public boolean create() {
        // False when the folder already exists or could not be made.
        return file.mkdirs();
    }
}
