/*
 * Abstract type joining NodeBase with Attachable, Observing and Invalidatable, adding no members.
 */
package app.auth;

public abstract class AbstractCompositeBase extends NodeBase implements Attachable, Observing, Invalidatable {
}
