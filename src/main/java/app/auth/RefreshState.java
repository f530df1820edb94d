package app.auth;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** What a refresh check reads: the value shown, its source, a pending update's time and the loading flag. */
public final class RefreshState {
    /**
     * Null until the first value is read from the source.
     */
    public final MutableStateFlow currentValue = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Long.MIN_VALUE means no pending update yet, since it is below any real time.
     */
    public final AtomicLong lastUpdate = new AtomicLong(Long.MIN_VALUE);
    public final Source source;

    public RefreshState(Source source) {
        this.source = source;
    }

    /** Reads the value at its source. */
    public interface Source {
        Object read();
    }
}
