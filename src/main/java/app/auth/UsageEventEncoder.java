/*
 * Lets the Firebase encoders library write a UsageEvent as two fields, productId and then origin,
 * each under its descriptor's name. INSTANCE is a stateless encoder that can be shared.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a UsageEvent field by field. */
public final class UsageEventEncoder implements ObjectEncoder<UsageEvent> {
    public static final UsageEventEncoder INSTANCE = new UsageEventEncoder();
    private static final FieldDescriptor PRODUCT_ID = FieldDescriptor.of("productId");
    private static final FieldDescriptor ORIGIN = FieldDescriptor.of("origin");

    @Override
    public void encode(UsageEvent value, ObjectEncoderContext context) throws IOException {
        // add returns the context, so the calls chain in the order the fields are written.
        context.add(PRODUCT_ID, value.productId)
                .add(ORIGIN, value.origin);
    }
}
