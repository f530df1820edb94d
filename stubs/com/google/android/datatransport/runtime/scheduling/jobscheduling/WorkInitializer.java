// Stand-in for the event transport's WorkInitializer: holds the event store and the scheduler
// that the rescheduling of stored events uses.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import app.auth.EventScheduler;

public final class WorkInitializer {
    public final SQLiteEventStore b;
    public final EventScheduler c;

    public WorkInitializer(SQLiteEventStore store, EventScheduler scheduler) {
        b = store;
        c = scheduler;
    }
}
