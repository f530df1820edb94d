package app.auth;

/** Detail of a saved origin. */
public class OriginDetail {
    /**
     * The text of the detail, stored as given with no check.
     */
    public final String value;

    public OriginDetail(String value) {
        this.value = value;
    }
}
