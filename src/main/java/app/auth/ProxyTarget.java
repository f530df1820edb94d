package app.auth;

/** An object that a proxy forwards its calls to. */
public class ProxyTarget {
}
