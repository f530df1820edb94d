package app.auth;

/** Copies a range out of a byte array. */
public interface ByteSlicer {
    /**
     * offset plus length must stay within bytes.
     */
    byte[] copyRange(byte[] bytes, int offset, int length);
}
