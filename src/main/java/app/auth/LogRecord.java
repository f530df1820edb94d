package app.auth;

import java.util.List;

/** One log request: the client that sends it and its entries. */
public final class LogRecord {
    public long requestTimeMs;
    public long requestUptimeMs;
    public ClientSummary client;
    public String logSource;
    /**
     * The events sent in this one request.
     */
    public List<LogRequestEntry> entries;
}
