package app.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** JSON name of a field, with the other names it is read under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String value();

    String[] alternate() default {};
}
