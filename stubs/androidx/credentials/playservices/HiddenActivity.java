// Stand-in for the credentials library's HiddenActivity: its success lambdas hand the result on.
package androidx.credentials.playservices;

import kotlin.jvm.functions.Function1;
import app.auth.SuccessHandler;

public final class HiddenActivity {
    public static void $r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(Function1 handler, Object result) {
        handler.invoke(result);
    }

    public static void $r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(SuccessHandler handler, Object result) {
        handler.invoke(result);
    }
}
