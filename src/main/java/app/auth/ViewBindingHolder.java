package app.auth;

import android.view.View;

/** A layout's binding: its root and up to four child views; kind tells the layout. */
public final class ViewBindingHolder {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    /**
     * kind is stored unchecked, and any child may be null; OverviewFragment passes null for second
     * and fourth.
     */
    public final int kind;

    public ViewBindingHolder(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
