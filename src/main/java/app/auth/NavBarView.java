package app.auth;

/** A navigation bar as its menu callback sees it. */
public interface NavBarView {
}
