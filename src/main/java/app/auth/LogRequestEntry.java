package app.auth;

/** One logged event of a request. */
public final class LogRequestEntry {
    public long eventTimeMs;
    public long eventUptimeMs;
    public int eventCode;
    public byte[] payload;
    /**
     * Seconds, not milliseconds like the event times above.
     */
    public long timezoneOffsetSeconds;
    public NetworkState network;
    public UsageEvent usage;
}
