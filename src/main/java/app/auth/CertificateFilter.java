package app.auth;

import java.security.cert.Certificate;
import java.util.List;

/** Chooses, for a name, which of the given certificates to keep. */
public interface CertificateFilter {
    /**
     * Returns the certificates to keep for name; an empty list keeps none.
     */
    List<Certificate> filter(String name, List<Certificate> certificates);
}
