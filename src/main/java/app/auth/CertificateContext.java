package app.auth;

/** Holds the optional filter applied to the certificates offered for a name. */
public class CertificateContext {
    /**
     * Null when no filter is set.
     */
    public CertificateFilter certificateFilter;
}
