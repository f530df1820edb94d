/*
 * Gson adapter between JSON arrays and Java arrays of componentType, with each element read and
 * written by elementAdapter.
 */
package app.auth;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
	public static final ArrayAdapterFactory factory = new ArrayAdapterFactory();

	public final Class componentType;
	public final TypeAdapter elementAdapter;

	public ArrayTypeAdapter(Class componentType, TypeAdapter elementAdapter) {
		this.componentType = componentType;
		this.elementAdapter = elementAdapter;
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		ArrayList arrayList = new ArrayList();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(elementAdapter.read(reader));
		}
		reader.endArray();
		Object instance = Array.newInstance(componentType, arrayList.size());
		for (int i = 0; i < arrayList.size(); i++) {
			Array.set(instance, i, arrayList.get(i));
		}
		return instance;
	}

	@Override
	public final void write(JsonWriter writer, Object obj) throws IOException {
		writer.beginArray();
		int length = Array.getLength(obj);
		for (int i = 0; i < length; i++) {
			elementAdapter.write(writer, Array.get(obj, i));
		}
		writer.endArray();
	}

	@Override
	public final String toString() {
		return elementAdapter + ".array()";
	}
}
