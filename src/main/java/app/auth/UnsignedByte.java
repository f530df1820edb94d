package app.auth;

/** A byte read as an unsigned value 0..255. */
public final class UnsignedByte {
    public final byte data;

    public UnsignedByte(byte data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Masking with 0xFF keeps negative bytes positive: byte -1 prints 255.
        return String.valueOf(data & 0xFF);
    }
}
