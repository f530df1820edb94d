/*
 * Writes a NetworkState through a Firebase ObjectEncoder as two named fields, network type then
 * mobile subtype. The encoder keeps no state of its own, so the one shared INSTANCE can serve
 * every call.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a NetworkState field by field. */
public final class NetworkStateEncoder implements ObjectEncoder<NetworkState> {
    public static final NetworkStateEncoder INSTANCE = new NetworkStateEncoder();
    private static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    private static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(NetworkState value, ObjectEncoderContext context) throws IOException {
        // The context's add returns the context, which lets the two fields chain. A null value
        // fails here with a NullPointerException.
        context.add(NETWORK_TYPE, value.networkType)
                .add(MOBILE_SUBTYPE, value.mobileSubtype);
    }
}
