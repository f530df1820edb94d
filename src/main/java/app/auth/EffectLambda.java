package app.auth;

import kotlin.jvm.functions.Function1;

/** Composition effects by kind; kind 2 counts a view's use of its insets holder until disposed. */
public final class EffectLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        // first must be an InsetsHolder, or the cast throws.
        InsetsHolder holder = (InsetsHolder) first;
        holder.accessors++;
        // The returned disposer decrements once and must run exactly once.
        return (Runnable) () -> holder.accessors--;
    }
}
