/*
 * Whenever Gson asks for an array type, returns an array adapter built from the component type's
 * own adapter.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Makes an ArrayTypeAdapter for array types and nothing for others. */
public final class ArrayAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.getType();
        // A generic array such as T[] gives its component through GenericArrayType. A plain class
        // gives it through getComponentType, which is null when the class is not an array.
        Type component = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType()
                : type instanceof Class ? ((Class) type).getComponentType() : null;
        if (component == null) {
            // Null tells Gson this factory does not handle the type, so Gson tries its other
            // factories.
            return null;
        }
        TypeToken componentToken = TypeToken.get(component);
        return new ArrayTypeAdapter(componentToken.getRawType(), gson.getAdapter(componentToken));
    }
}
