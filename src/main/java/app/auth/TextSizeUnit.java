package app.auth;

/** Unit of a text size. */
public enum TextSizeUnit {
    /**
     * TextSizeValue.UNITS lists these in this order, so reordering changes its indices.
     */
    UNSPECIFIED, SP, EM
}
