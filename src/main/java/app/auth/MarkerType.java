/*
 * Marker interface adding no members to Labeled.
 */
package app.auth;

public interface MarkerType extends Labeled {
}
