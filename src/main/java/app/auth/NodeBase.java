package app.auth;

/** Base of the nodes of a composed tree. */
public abstract class NodeBase {
}
