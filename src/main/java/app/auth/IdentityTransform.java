/*
 * Returns the given executor handle itself, unchanged.
 */
package app.auth;

public final class IdentityTransform implements ExecutorTransform {
	@Override
	public final ExecutorHandle transform(ExecutorHandle executor) {
		return executor;
	}
}
