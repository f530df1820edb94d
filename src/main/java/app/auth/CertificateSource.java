package app.auth;

import java.util.List;

/** Holds the certificates a peer presented. */
public interface CertificateSource {
    List certificates();
}
