package app.auth;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that runs listeners when it completes. */
public interface ListenableResult extends ListenableFuture {
}
