/*
 * Writes an array value by passing each element, in index order, to the wrapped element writer; a
 * null value writes nothing.
 */
package app.auth;

import java.lang.reflect.Array;

public final class ArrayElementWriter extends ParameterWriter {
    public final ParameterWriter elementWriter;

    public ArrayElementWriter(ParameterWriter elementWriter) {
        this.elementWriter = elementWriter;
    }

    @Override
    public final void write(RequestAssembler out, Object value) {
        if (value == null) return;
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            elementWriter.write(out, Array.get(value, i));
        }
    }
}
