// Stand-in for the Firebase entry point (crash reporting here).
package com.google.firebase;

/** The Firebase entry object. */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
