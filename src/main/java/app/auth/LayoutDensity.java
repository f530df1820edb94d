package app.auth;

/** The screen density a shape outline is built for. */
public interface LayoutDensity {
}
