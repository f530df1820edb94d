package app.auth;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only iterator or collection for Kotlin. */
public interface ReadOnlyMarker extends KMappedMarker {
}
