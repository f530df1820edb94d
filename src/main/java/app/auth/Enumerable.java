package app.auth;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only iterator for Kotlin. */
public interface Enumerable extends KMappedMarker {
}
