/*
 * Abstract element base that always passes null to BaseElement and shares one static
 * IndexedFactory created with 10.
 */
package app.auth;

public abstract class CachedBase extends BaseElement implements ElementMarker {
	public static final IndexedFactory cache = new IndexedFactory(10);
	protected CachedBase() {
		super(null);
	}
}
