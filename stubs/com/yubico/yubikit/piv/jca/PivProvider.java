// Stand-in for the security-key library's PIV provider (the key can't be had here): the key is a
// function that signs data with the key under an alias.
package com.yubico.yubikit.piv.jca;

import java.security.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.function.BiFunction;

public class PivProvider extends Provider {
    public static final Map<String, String> ecAttributes = Collections.singletonMap("SupportedKeyClasses", "java.security.interfaces.ECKey");
    public final BiFunction<String, byte[], byte[]> sessionRequester;

    public PivProvider(BiFunction<String, byte[], byte[]> sessionRequester) {
        // Registers no services, unlike yubikit's signing provider.
        super("YKPiv", 1.0, "PIV security key");
        this.sessionRequester = sessionRequester;
    }
}
