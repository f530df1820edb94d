package app.auth;

/** A row of the Wi-Fi selector: a network (null SSID: all networks) and whether it is selected. */
public final class WifiNetwork {
    public final String ssid;
    /**
     * Not final: the selector flips it on each tap.
     */
    public boolean selected;

    public WifiNetwork(String ssid, boolean selected) {
        this.ssid = ssid;
        this.selected = selected;
    }
}
