// Stand-in for the identity library's JSON adapter of char arrays (not served): a char[] as a JSON string.
package com.microsoft.identity.common.java.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CharArrayJsonAdapter extends TypeAdapter<char[]> {
    @Override
    public void write(JsonWriter out, char[] value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(new String(value));
        }
    }

    @Override
    public char[] read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return in.nextString().toCharArray();
    }
}
