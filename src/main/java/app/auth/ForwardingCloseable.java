/*
 * Base StreamEndpoint that wraps another endpoint, forwarding timeout and close to it so
 * subclasses only override what they change.
 */
package app.auth;

import okio.Timeout;

public abstract class ForwardingCloseable implements StreamEndpoint {
	public final StreamEndpoint delegate;

	public ForwardingCloseable(StreamEndpoint delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Timeout timeout() {
		return delegate.timeout();
	}

	@Override
	public void close() {
		// Any Throwable from the delegate, checked ones included, is rethrown unchanged rather
		// than wrapped.
		try {
			this.delegate.close();
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Erasure makes the cast to T unchecked, so the original Throwable propagates even though
	 * close declares no checked exceptions.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final String toString() {
		// Prints the subclass simple name around the delegate, e.g. "Foo(" + delegate + ")".
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append("(");
		sb.append(this.delegate);
		sb.append(")");
		return sb.toString();
	}
}
