package app.auth;

/** A value tagged by an int. */
public class TaggedValue {
    public final int tag;

    /**
     * No equals is defined here, so two values with one tag still differ.
     */
    public TaggedValue(int tag) {
        this.tag = tag;
    }
}
