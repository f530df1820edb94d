package app.auth;

import kotlin.jvm.functions.Function1;

/** Side effects of a composition that are undone when they leave it. */
public final class Effects {
    private Effects() {
    }

    /**
     * Runs effect on first use or when key changed, after disposing of the previous run; the
     * effect returns the Runnable that undoes it.
     */
    public static void disposableEffect(Object key, Function1 effect, ComposeScopeImpl composer) {
        boolean changed = composer.changed(key);
        Object previous = composer.rememberedValue();
        // EMPTY means nothing has been remembered yet, so this is the first run.
        if (changed || previous == SlotMarker.EMPTY) {
            // The previous run is undone before the new one starts. A remembered value that isn't
            // a Runnable is skipped.
            if (previous instanceof Runnable) {
                ((Runnable) previous).run();
            }
            // The new undo Runnable is stored so the next change can dispose of it.
            composer.updateRememberedValue(effect.invoke(composer));
        }
    }
}
