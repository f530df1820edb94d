// Stand-in for Firebase's entry point object (crash reporting is not available here).
package com.google.firebase;

/** The Firebase entry point that the crash-reporting accessors extend. */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
