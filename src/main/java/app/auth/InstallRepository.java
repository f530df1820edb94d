package app.auth;

/** An install manager that keeps install records. */
public interface InstallRepository extends InstallManager {
    /**
     * Adds the record to those this repository keeps.
     */
    void insert(InstallRecord record);
}
