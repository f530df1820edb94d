// Stand-in for the shaded Gson ConstructorConstructor: the default constructors that Gson's
// object constructors call.
package com.nimbusds.jose.shaded.gson.internal;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class ConstructorConstructor {
    /** A new empty EnumSet of the type's enum argument. */
    public static Object d(Type type) {
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return EnumSet.noneOf((Class) element);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
