// Stand-in for the datastore protobuf's minified coded output stream: writes tags (z) and
// length-delimited bytes (n) in protobuf wire format; a is the writer that wraps it.
package androidx.datastore.preferences.protobuf;

import app.auth.StateHolder;

import java.io.IOException;
import java.io.OutputStream;

public final class l {
    public StateHolder a;
    private final OutputStream out;

    public l(OutputStream out) {
        this.out = out;
    }

    public void z(int field, int wireType) throws IOException {
        varint(field << 3 | wireType);
    }

    public void n(int field, ByteString value) throws IOException {
        z(field, 2);
        varint(value.size());
        value.writeTo(out);
    }

    private void varint(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
