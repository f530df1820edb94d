// Stand-in for the shaded Gson's ObjectConstructor interface (the identity library's shaded Gson is not available here).
package com.nimbusds.jose.shaded.gson.internal;

/** Makes a new, empty instance of a type for Gson to fill. */
public interface ObjectConstructor<T> {
    T construct();
}
