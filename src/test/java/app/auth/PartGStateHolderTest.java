package app.auth;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.l;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PartGStateHolderTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void progressPercent() {
        TransferProgress progress = new TransferProgress();
        StateHolder holder = new StateHolder(progress, 0);
        assertEquals(100, holder.getProgressPercent());
        progress.maxProgress = 400;
        progress.currentProgress = 50;
        assertEquals(12, holder.getProgressPercent());
        progress.currentProgress = 0;
        assertEquals(1, holder.getProgressPercent());
    }

    @Test
    public void recyclerViewChildAndParentBounds() {
        View child = new View(ctx);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(10, 10);
        params.leftMargin = 3;
        params.rightMargin = 4;
        child.setLayoutParams(params);
        RecyclerView list = new RecyclerView(ctx);
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) { return new RecyclerView.ViewHolder(child) { }; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 1; }
        });
        list.setPadding(5, 0, 7, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 50);
        StateHolder bounds = new StateHolder(manager, 0);
        assertSame(child, bounds.getChildAt(0));
        assertEquals(List.of(5, 93, 5, 22), List.of(bounds.getParentStart(), bounds.getParentEnd(), bounds.getChildStart(child), bounds.getChildEnd(child)));
    }

    @Test
    public void windowInsets() {
        View view = new View(ctx);
        view.setPadding(0, 9, 0, 0);
        SystemInsets insets = new SystemInsets(WindowInsetsCompat.Type.systemBars(), "bars");
        insets.impl = new InsetsImpl(new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertSame(insets, new StateHolder(new InsetsConsumer(view), 2).onApplyWindowInsets(view, insets));
        assertEquals(List.of(1, 9, 3, 4), List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        CoordinatorLayout layout = new CoordinatorLayout(ctx);
        new StateHolder(layout, 0).onApplyWindowInsets(layout, insets);
        assertSame(insets, layout.x);
        assertTrue(layout.y && !layout.willNotDraw());
    }

    @Test
    public void profileInstallResultIsLoggedAndSetOnTheReceiver() {
        int[] code = new int[1];
        ctx.registerReceiver(new ProfileInstallReceiver() {
            public void onReceive(Context c, Intent i) { new StateHolder(this, 0).onResultReceived(7, new IOException()); }
        }, new IntentFilter("g"), Context.RECEIVER_NOT_EXPORTED);
        ctx.sendOrderedBroadcast(new Intent("g").setPackage(ctx.getPackageName()), null, new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { code[0] = getResultCode(); }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, code[0]);
        assertEquals("RESULT_IO_EXCEPTION", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void keyboardShownForEditorThenHidden() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        controller.windowFocusChanged(true);
        new StateHolder(editor, 0).requestInitialFocus();
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        new StateHolder(editor, 0).hideSoftInput();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void valuesStoreEnteredOnce() {
        ValuesStore store = (ValuesStore) new StateHolder(6).target;
        assertTrue(store.entered && !store.disposed);
    }

    @Test
    public void protobufWriterWritesBytesAndGroups() throws IOException {
        assertSame(StateHolder.fallbackFactory, ((CompositeInfoFactory) new StateHolder(0).target).factories[1]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StateHolder writer = new StateHolder(new l(out));
        ByteString hi = ByteString.copyFromUtf8("hi");
        writer.writeBytes(1, hi);
        writer.writeGroup(2, new ProtoMessage() { }, (message, w) -> w.writeBytes(1, hi));
        assertArrayEquals(new byte[]{10, 2, 'h', 'i', 19, 10, 2, 'h', 'i', 20}, out.toByteArray());
    }
}
