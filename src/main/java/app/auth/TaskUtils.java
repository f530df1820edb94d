package app.auth;

import android.view.View;
import android.view.Window;

import java.lang.reflect.Type;

/** Task and type helpers; as a styler, applies system bar styles to a window (the base does nothing). */
public class TaskUtils {
    public static final Type[] EMPTY_TYPES = new Type[0];

    /** Hands a result to the sink. */
    public static void complete(ResultSink sink, Object value) {
        // The offer's result is dropped, so a sink that refuses the value gives no sign.
        sink.offer(value);
    }

    /** Rejects primitive types. */
    public static void checkNotPrimitive(Type type) {
        // Only Class objects are checked. E.g. int.class throws, while Integer.class and
        // parameterized types pass.
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void applyWindow(Window window) {
    }
}
