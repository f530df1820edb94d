/*
 * ResultBase subtype with no members of its own, shared through the static INSTANCE.
 */
package app.auth;

public final class CompletedResult extends ResultBase {
	public static final CompletedResult INSTANCE = new CompletedResult();
}
