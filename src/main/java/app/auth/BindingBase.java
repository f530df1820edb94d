package app.auth;

import android.view.View;

/** A data binding of a layout: its root view, which carries the binding as its tag. */
public abstract class BindingBase {
    public final View root;

    protected BindingBase(View root) {
        this.root = root;
        // The tag lets getBinding find this binding from its root; it replaces any earlier tag.
        root.setTag(this);
    }

    /** The binding of a bound root view, or null. */
    public static BindingBase getBinding(View view) {
        Object tag = view.getTag();
        // Also null when the tag holds something other than a binding.
        return tag instanceof BindingBase ? (BindingBase) tag : null;
    }

    /** Shows the bound values in the views. */
    public abstract void executeBindings();
}
