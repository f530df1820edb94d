/*
 * Exposes two boolean focus queries, getHasFocus and isFocused, for implementers.
 */
package app.auth;

public interface FocusState {
    boolean getHasFocus();

    boolean isFocused();
}
