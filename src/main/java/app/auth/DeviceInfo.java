package app.auth;

/** The device and app build a client runs on. */
public final class DeviceInfo {
    /**
     * Plain mutable fields: strings left unset stay null, and sdkVersion stays 0.
     */
    public int sdkVersion;
    public String model;
    public String hardware;
    public String device;
    public String product;
    public String manufacturer;
    public String fingerprint;
    public String locale;
    public String country;
    public String applicationBuild;
}
