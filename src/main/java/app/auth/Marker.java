/*
 * Declares no members; implementing it only marks a type.
 */
package app.auth;

public interface Marker {}
