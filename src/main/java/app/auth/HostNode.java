package app.auth;

/** Base of the nodes hosted in a composed tree. */
public abstract class HostNode {
}
