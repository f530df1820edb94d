/*
 * Implements a JCA SignatureSpi that can only sign. Update calls buffer the message bytes, and
 * engineSign passes the alias and those bytes to the session requester, whose result is the
 * signature. Verifying and parameters are rejected.
 */
package app.auth;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.util.function.BiFunction;

/** Signature whose signing runs on the security key, with the key under one alias. */
public final class PivEcSignatureSpi extends SignatureSpi {
    public final BiFunction<String, byte[], byte[]> sessionRequester;
    public final String keyAlias;
    /**
     * Holds every byte given since the last init or sign.
     */
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public PivEcSignatureSpi(BiFunction<String, byte[], byte[]> sessionRequester, String keyAlias) {
        this.sessionRequester = sessionRequester;
        this.keyAlias = keyAlias;
    }

    @Override
    protected void engineInitSign(PrivateKey key) {
        // The key argument is ignored; init only clears any earlier bytes so a restarted signing
        // carries no old data.
        data.reset();
    }

    @Override
    protected void engineUpdate(byte b) {
        data.write(b);
    }

    @Override
    protected void engineUpdate(byte[] b, int off, int len) {
        data.write(b, off, len);
    }

    @Override
    protected byte[] engineSign() {
        byte[] signature = sessionRequester.apply(keyAlias, data.toByteArray());
        // Cleared after signing so the same instance can sign the next message without another
        // init.
        data.reset();
        return signature;
    }

    @Override
    protected void engineInitVerify(PublicKey key) throws InvalidKeyException {
        throw new InvalidKeyException("The security key only signs");
    }

    @Override
    protected boolean engineVerify(byte[] signature) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void engineSetParameter(String param, Object value) {
        throw new InvalidParameterException(param);
    }

    @Override
    protected Object engineGetParameter(String param) {
        throw new InvalidParameterException(param);
    }
}
