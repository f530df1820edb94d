package app.auth;

import android.view.View;

/** The views of a screen's layout: its root and up to four looked-up views; kind names the layout. */
public final class ViewBindingHolder {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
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
