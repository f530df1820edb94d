package app.auth;

/** An account's cloud: its type, and whether deleted files go to the cloud's trash. */
public interface CloudAccount {
    String getRemoteType();

    default String getCloudType() {
        return getRemoteType();
    }

    default boolean supportsTrash() {
        // Any other cloud type, or null, gives false.
        return "OneDrive".equals(getCloudType()) || "GoogleDrive".equals(getCloudType());
    }
}
