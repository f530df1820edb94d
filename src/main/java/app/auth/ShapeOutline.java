package app.auth;

/** The outline of a shape. */
public class ShapeOutline {
}
