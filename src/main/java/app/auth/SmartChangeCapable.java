package app.auth;

/** An account whose cloud reports changes, so smart change detection can be on. */
public interface SmartChangeCapable {
}
