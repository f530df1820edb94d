// Stand-in for Firebase's app lifecycle listener type (crash reporting is not available here).
package com.google.firebase;

/** Told of a Firebase app's lifecycle; its implementers here declare no callbacks. */
public interface FirebaseAppLifecycleListener {
}
