// Stand-in for the shaded Gson ObjectConstructor: makes a new instance of a type.
package com.nimbusds.jose.shaded.gson.internal;

public interface ObjectConstructor<T> {
    T construct();
}
