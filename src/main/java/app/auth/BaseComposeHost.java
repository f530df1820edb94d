/*
 * Abstract host node that adds host, draw, layout and semantics capabilities and declares nothing
 * of its own.
 */
package app.auth;

public abstract class BaseComposeHost extends HostNode implements HostCapability, DrawCapability, LayoutCapability, SemanticsCapability {}
