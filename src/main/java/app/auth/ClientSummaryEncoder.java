/*
 * Writes a ClientSummary through a Firebase encoder context as two named fields. device is encoded
 * by whatever encoder the context has for its type.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a ClientSummary field by field. */
public final class ClientSummaryEncoder implements ObjectEncoder<ClientSummary> {
    public static final ClientSummaryEncoder INSTANCE = new ClientSummaryEncoder();
    private static final FieldDescriptor CLIENT_TYPE = FieldDescriptor.of("clientType");
    private static final FieldDescriptor DEVICE = FieldDescriptor.of("device");

    @Override
    public void encode(ClientSummary value, ObjectEncoderContext context) throws IOException {
        // add returns the context, so the two fields are chained in this order.
        context.add(CLIENT_TYPE, value.clientType)
                .add(DEVICE, value.device);
    }
}
