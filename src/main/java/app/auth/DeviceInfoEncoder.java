/*
 * Writes each of a DeviceInfo's ten fields into an ObjectEncoderContext under its own named
 * FieldDescriptor, so a Firebase encoder can serialize the device details. One shared INSTANCE
 * serves every caller, because the class keeps nothing between calls except its static
 * descriptors.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a DeviceInfo field by field. */
public final class DeviceInfoEncoder implements ObjectEncoder<DeviceInfo> {
    /**
     * The class has no instance fields, so this single instance can be reused for every encode
     * call.
     */
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    /**
     * The descriptor names become the keys in the encoded output, so renaming one changes the
     * encoded format.
     */
    private static final FieldDescriptor SDK_VERSION = FieldDescriptor.of("sdkVersion");
    private static final FieldDescriptor MODEL = FieldDescriptor.of("model");
    private static final FieldDescriptor HARDWARE = FieldDescriptor.of("hardware");
    private static final FieldDescriptor DEVICE = FieldDescriptor.of("device");
    private static final FieldDescriptor PRODUCT = FieldDescriptor.of("product");
    private static final FieldDescriptor MANUFACTURER = FieldDescriptor.of("manufacturer");
    private static final FieldDescriptor FINGERPRINT = FieldDescriptor.of("fingerprint");
    private static final FieldDescriptor LOCALE = FieldDescriptor.of("locale");
    private static final FieldDescriptor COUNTRY = FieldDescriptor.of("country");
    private static final FieldDescriptor APPLICATION_BUILD = FieldDescriptor.of("applicationBuild");

    @Override
    public void encode(DeviceInfo value, ObjectEncoderContext context) throws IOException {
        // Each add returns the context, so the calls chain. sdkVersion goes through the int
        // overload and the rest go in as objects. Null strings are passed to the context
        // unchanged.
        context.add(SDK_VERSION, value.sdkVersion)
                .add(MODEL, value.model)
                .add(HARDWARE, value.hardware)
                .add(DEVICE, value.device)
                .add(PRODUCT, value.product)
                .add(MANUFACTURER, value.manufacturer)
                .add(FINGERPRINT, value.fingerprint)
                .add(LOCALE, value.locale)
                .add(COUNTRY, value.country)
                .add(APPLICATION_BUILD, value.applicationBuild);
    }
}
