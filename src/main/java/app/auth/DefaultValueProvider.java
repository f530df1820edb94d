/*
 * Supplies a default value chosen by the index fixed at construction. Some branches build a new
 * object on every invoke, while others return a constant, a shared value or null.
 */
package app.auth;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
	public final int index;

	public DefaultValueProvider(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		// Cases 3, 5 and default return a fresh object per call, case 1 returns TRUE, case 4
		// returns null, and any index outside 0 to 5 yields a new MutableHolder.
		switch (this.index) {
			case 0:
				return CrashlyticsWorkers.Companion.c();
			case 1: {
				float threshold = androidx.compose.foundation.gestures.p.a;
				return Boolean.TRUE;
			}
			case 2:
				return DefaultHolder.VALUE;
			case 3:
				return new androidx.compose.foundation.lazy.b(0, 0);
			case 4: {
				LocalKey local = LocalDefinitions.LOCAL;
				return null;
			}
			case 5:
				return new PackedValue(0L);
			default:
				return new MutableHolder();
		}
	}
}
