/*
 * HostBase extension with bind and an onReady hook that does nothing by default.
 */
package app.auth;

public interface ListenerHost extends HostBase {
    void bind(BindListener listener);

    default void onReady() {}
}
