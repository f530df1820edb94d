package app.auth;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends ValueAdapter {
	public static final ArrayAdapterFactory factory = new ArrayAdapterFactory();

	public final Class componentType;
	public final ValueAdapter elementAdapter;

	public ArrayTypeAdapter(Class componentType, ValueAdapter elementAdapter) {
		this.componentType = componentType;
		this.elementAdapter = elementAdapter;
	}

	@Override
	public final Object read(JsonInput reader) {
		// The JSON array's length is unknown until its end, so elements are collected first. An
		// empty array yields a zero-length array.
		ArrayList arrayList = new ArrayList();
		reader.beginArray();
		while (reader.hasNext()) {
			arrayList.add(elementAdapter.read(reader));
		}
		reader.endArray();
		Object instance = Array.newInstance(componentType, arrayList.size());
		for (int i = 0; i < arrayList.size(); i++) {
			// For primitive component types Array.set unboxes, so a null element throws
			// IllegalArgumentException.
			Array.set(instance, i, arrayList.get(i));
		}
		return instance;
	}

	@Override
	public final void write(JsonOutput writer, Object obj) {
		writer.beginArray();
		int length = Array.getLength(obj);
		for (int i = 0; i < length; i++) {
			elementAdapter.write(writer, Array.get(obj, i));
		}
		writer.close(1, 2, ']');
	}

	@Override
	public final String toString() {
		return elementAdapter + ".array()";
	}
}
