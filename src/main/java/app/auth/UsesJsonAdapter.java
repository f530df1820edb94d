package app.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The JSON adapter class that writes and reads a field. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UsesJsonAdapter {
    /**
     * RUNTIME retention keeps this readable by reflection while the app runs.
     */
    Class<?> value();
}
