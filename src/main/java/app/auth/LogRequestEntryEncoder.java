/*
 * Firebase object encoder that writes a LogRequestEntry as seven named fields: event wall-clock
 * and uptime times, the event code, the raw payload bytes, the timezone offset in seconds, and the
 * network and usage details. One shared INSTANCE serves every call, and the descriptors are built
 * once as constants.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a LogRequestEntry field by field. */
public final class LogRequestEntryEncoder implements ObjectEncoder<LogRequestEntry> {
    public static final LogRequestEntryEncoder INSTANCE = new LogRequestEntryEncoder();
    private static final FieldDescriptor EVENT_TIME_MS = FieldDescriptor.of("eventTimeMs");
    private static final FieldDescriptor EVENT_UPTIME_MS = FieldDescriptor.of("eventUptimeMs");
    private static final FieldDescriptor EVENT_CODE = FieldDescriptor.of("eventCode");
    private static final FieldDescriptor PAYLOAD = FieldDescriptor.of("payload");
    private static final FieldDescriptor TIMEZONE_OFFSET_SECONDS = FieldDescriptor.of("timezoneOffsetSeconds");
    private static final FieldDescriptor NETWORK = FieldDescriptor.of("network");
    private static final FieldDescriptor USAGE = FieldDescriptor.of("usage");

    @Override
    public void encode(LogRequestEntry value, ObjectEncoderContext context) throws IOException {
        // Fields are added in a fixed order through chained add calls; the payload goes in as a
        // byte array, while network and usage are objects the context encodes with the encoders it
        // holds for their types.
        context.add(EVENT_TIME_MS, value.eventTimeMs)
                .add(EVENT_UPTIME_MS, value.eventUptimeMs)
                .add(EVENT_CODE, value.eventCode)
                .add(PAYLOAD, value.payload)
                .add(TIMEZONE_OFFSET_SECONDS, value.timezoneOffsetSeconds)
                .add(NETWORK, value.network)
                .add(USAGE, value.usage);
    }
}
