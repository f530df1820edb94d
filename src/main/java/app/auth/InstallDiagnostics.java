package app.auth;

/** Told about what the profile installer found. */
public interface InstallDiagnostics {
    /**
     * Called when the profile installer found a compressed profile.
     */
    void onCompressedProfile();
}
