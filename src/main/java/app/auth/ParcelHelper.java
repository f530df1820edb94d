package app.auth;

/** Parcel helper that the binder proxies load before writing. */
public final class ParcelHelper {
    /**
     * Read only to get this class initialised before a parcel is written.
     */
    public static int marker;
}
