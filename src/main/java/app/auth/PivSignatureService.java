/*
 * JCA Provider.Service that registers a "Signature" algorithm under the given name and aliases
 * with the provider's EC attributes. Each newInstance builds a PivEcSignatureSpi bound to the
 * provider's session requester and this service's key alias.
 */
package app.auth;

import com.yubico.yubikit.piv.jca.PivProvider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

public final class PivSignatureService extends Provider.Service {
	public final PivProvider pivProvider;
	public final String keyAlias;

	public PivSignatureService(PivProvider provider, String name, String keyAlias, List aliases) {
		super(provider, "Signature", name, PivEcSignatureSpi.class.getName(), aliases, PivProvider.ecAttributes);
		this.pivProvider = provider;
		this.keyAlias = keyAlias;
	}

	@Override
	public final Object newInstance(Object object) throws NoSuchAlgorithmException {
		// The constructor parameter is not used; every call returns a new SPI instance.
		return new PivEcSignatureSpi(this.pivProvider.sessionRequester, this.keyAlias);
	}
}
