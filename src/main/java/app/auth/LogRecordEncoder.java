/*
 * Firebase object encoder that writes a LogRecord as five named fields: the request wall-clock and
 * uptime times, the client summary, the log source and the list of entries. One shared INSTANCE
 * serves every call, and the field descriptors are built once as constants.
 */
package app.auth;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encodes a LogRecord field by field. */
public final class LogRecordEncoder implements ObjectEncoder<LogRecord> {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();
    private static final FieldDescriptor REQUEST_TIME_MS = FieldDescriptor.of("requestTimeMs");
    private static final FieldDescriptor REQUEST_UPTIME_MS = FieldDescriptor.of("requestUptimeMs");
    private static final FieldDescriptor CLIENT = FieldDescriptor.of("client");
    private static final FieldDescriptor LOG_SOURCE = FieldDescriptor.of("logSource");
    private static final FieldDescriptor ENTRIES = FieldDescriptor.of("entries");

    @Override
    public void encode(LogRecord value, ObjectEncoderContext context) throws IOException {
        // The chained add calls write the fields in a fixed order; client and entries are objects,
        // so the context encodes them with the encoders it holds for their types.
        context.add(REQUEST_TIME_MS, value.requestTimeMs)
                .add(REQUEST_UPTIME_MS, value.requestUptimeMs)
                .add(CLIENT, value.client)
                .add(LOG_SOURCE, value.logSource)
                .add(ENTRIES, value.entries);
    }
}
