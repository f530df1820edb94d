package app.auth;

/** A brush that fills shapes with one colour. */
public class FillBrush {
    public final int color;

    public FillBrush(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by colour alone, which matches hashCode returning the colour.
        return other instanceof FillBrush && ((FillBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }
}
