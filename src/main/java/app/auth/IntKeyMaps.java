package app.auth;

/** Shared int-keyed maps. */
public final class IntKeyMaps {
    /**
     * One shared instance; changing it changes it for every user.
     */
    public static final MutableIntKeyMap EMPTY = new MutableIntKeyMap();
}
