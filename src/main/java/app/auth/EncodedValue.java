/*
 * Runtime-kept annotation giving a string value and its encoding, "binary" by default.
 */
package app.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    String encoding() default "binary";

    String value() default "";
}
