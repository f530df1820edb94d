/*
 * Lets the Firebase encoders library write a TransportBatch by adding its requests list under the
 * field name requests. The context encodes the list itself, and INSTANCE is a stateless encoder
 * that can be shared.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a TransportBatch field by field. */
public final class TransportBatchEncoder implements ObjectEncoder<TransportBatch> {
    public static final TransportBatchEncoder INSTANCE = new TransportBatchEncoder();
    private static final FieldDescriptor REQUESTS = FieldDescriptor.of("requests");

    @Override
    public void encode(TransportBatch value, ObjectEncoderContext context) throws IOException {
        context.add(REQUESTS, value.requests);
    }
}
