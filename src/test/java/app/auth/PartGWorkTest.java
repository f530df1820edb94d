package app.auth;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.room.Transactor;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import androidx.work.*;
import androidx.work.impl.*;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.*;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.workers.DiagnosticsWorker;
import java.math.RoundingMode;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartGWorkTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final Configuration conf = new Configuration.Builder().setExecutor(Runnable::run).build();
    final WorkDatabase db = WorkDatabase.Companion.create(ctx, Runnable::run, conf.getClock(), true);
    final List<String> scheduled = new ArrayList<>();

    Object run(DatabaseAction action) {
        return DBUtil.performBlocking(db, false, true, c -> action.invoke(c));
    }

    @Test
    public void databaseActionDeletesSystemIdAndStopsWork() {
        WorkSpec running = new WorkSpec("b", "W");
        running.state = WorkInfo.State.RUNNING;
        db.workSpecDao().insertWorkSpec(new WorkSpec("a", "W"));
        db.workSpecDao().insertWorkSpec(running);
        db.systemIdInfoDao().insertSystemIdInfo(new SystemIdInfo("a", 0, 7));
        run(new DatabaseAction("a", 0));
        assertNull(db.systemIdInfoDao().getSystemIdInfo("a", 0));
        assertEquals(1, run(new DatabaseAction("a", 1)));
        assertEquals(1, run(new DatabaseAction("b", 1)));
        assertEquals(0, run(new DatabaseAction("none", 1)));
        assertEquals(WorkInfo.State.CANCELLED, db.workSpecDao().getWorkSpec("a").state);
        assertEquals(-256, db.workSpecDao().getWorkSpec("a").getStopReason());
        assertEquals(1, db.workSpecDao().getWorkSpec("b").getStopReason());
    }

    @Test
    public void statementCacheKeeps25AndClosesEvicted() {
        StringKeyCache cache = new StringKeyCache(new StatementHost(new AndroidSQLiteDriver().open(":memory:")));
        SQLiteStatement first = (SQLiteStatement) cache.get("SELECT 0");
        assertSame(first, cache.get("SELECT 0"));
        for (int i = 1; i <= 25; i++) cache.get("SELECT " + i);
        assertEquals(25, cache.size());
        assertThrows(Throwable.class, first::step);
    }

    @Test
    public void enqueueChainChecksCyclesThenAddsAndSchedules() {
        WorkManagerTaskExecutor exec = new WorkManagerTaskExecutor(r -> { });
        Scheduler scheduler = new Scheduler() {
            public void schedule(WorkSpec... specs) { for (WorkSpec s : specs) scheduled.add(s.id); }
            public void cancel(String id) { }
            public boolean hasLimitedSchedulingSlots() { return false; }
        };
        WorkManagerImpl manager = new WorkManagerImpl(ctx, conf, exec, db, List.of(scheduler),
                new Processor(ctx, conf, exec, db), new Trackers(ctx, exec));
        OneTimeWorkRequest request = OneTimeWorkRequest.from(DiagnosticsWorker.class);
        WorkContinuationImpl chain = new WorkContinuationImpl(manager, List.of(request));
        WorkContinuationImpl cyclic = new WorkContinuationImpl(manager, null, ExistingWorkPolicy.KEEP, List.of(request), List.of(chain));
        Exception e = assertThrows(IllegalStateException.class, () -> new SwitchInvoker(cyclic, 12).invoke());
        assertTrue(e.getMessage().startsWith("WorkContinuation has cycles ("));
        assertNull(db.workSpecDao().getWorkSpec(request.getStringId()));
        assertEquals(kotlin.Unit.INSTANCE, new SwitchInvoker(chain, 12).invoke());
        assertNotNull(db.workSpecDao().getWorkSpec(request.getStringId()));
        assertEquals(List.of(request.getStringId()), scheduled);
        assertTrue(new SwitchInvoker(db, 13).invoke() instanceof WorkSpecDao_Impl);
    }

    @Test
    public void switchMapsNumberTheirCases() {
        assertEquals(3, TransactionTypeMapping.$SwitchMap$androidx$room$Transactor$SQLiteTransactionType[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()]);
        assertEquals(2, LoadTypeMap.$SwitchMap$androidx$paging$LoadType[androidx.paging.LoadType.APPEND.ordinal()]);
        assertEquals(8, RoundingModeMapping.$SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()]);
    }
}
