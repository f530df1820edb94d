package app.auth;

import kotlin.jvm.functions.Function1;

/** Handles a successful result. */
public interface SuccessHandler extends Function1 {
}
