// Stand-in for the shaded Gson's ConstructorConstructor lambdas (minified; the identity library's shaded Gson is not available here).
package com.nimbusds.jose.shaded.gson.internal;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;

/** The default-implementation constructors Gson falls back on for collection types. */
public final class ConstructorConstructor {
    private ConstructorConstructor() {
    }

    /** A new list for a plain Collection or List. */
    public static Object b() {
        return new ArrayList<>();
    }

    /** A new empty EnumSet of the element enum of a parameterized type. */
    public static Object d(Type type) {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
