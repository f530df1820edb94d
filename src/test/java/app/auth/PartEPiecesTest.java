package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PartEPiecesTest {
    @Test
    public void gsonObjectConstructors() {
        Type enumMap = new TypeToken<EnumMap<TimeUnit, String>>() {}.getType();
        assertTrue(new Dispatcher(enumMap, 1).construct() instanceof EnumMap);
        assertNull(new Dispatcher(Map.class, 1).construct());
        assertEquals("made", new Dispatcher(() -> "made", null).construct());
        assertEquals("bad", assertThrows(JsonIOException.class, () -> new ActionDispatcher("bad", 0).construct()).getMessage());
    }

    @Test
    public void colourTransferFunctions() {
        TransferParameters p = new TransferParameters(1, 0, 0.5, 0.5, 2);
        assertEquals(0.64, new CallbackAdapter(p).apply(0.8), 1e-9);
        assertEquals(0.1, new Dispatcher(p, 0).apply(0.2), 1e-9);
        ActionDispatcher inverse = new ActionDispatcher(new TransferCurve(2, 1, 0, 0.5, 0.5, 0, 0), 0);
        assertEquals(0.8, inverse.transform(0.64), 1e-9);
        assertEquals(0.2, inverse.transform(0.1), 1e-9);
        CallbackDispatcher clamped = new CallbackDispatcher(new androidx.compose.ui.graphics.colorspace.a(new CallbackAdapter(p), 0f, 0.5f), 0);
        assertEquals(0.25, clamped.transform(0.8), 1e-9);
        assertEquals(0, clamped.transform(-1), 1e-9);
    }

    @Test
    public void bitSetMatcherAndLongSinks() {
        BitSet set = new BitSet();
        set.set('a');
        assertTrue(new CallbackAdapter(set).matches('a'));
        assertFalse(new CallbackAdapter(set).matches('b'));
        long[] got = {0};
        new CallbackAdapter(new Dispatcher((LongReceiver) v -> got[0] = v, 0)).onValue(42);
        assertEquals(42, got[0]);
    }

    @Test
    public void endIconRefreshTintsForState() {
        ColorStateList[] tint = {null};
        CheckableImageButton button = new CheckableImageButton(RuntimeEnvironment.getApplication());
        button.setImageDrawable(new ColorDrawable() {
            @Override
            public void setTintList(ColorStateList t) {
                tint[0] = t;
            }
        });
        button.setContentDescription("clear");
        new Dispatcher(new EndIconController(button, ColorStateList.valueOf(Color.RED)), 0).updateEndIcon();
        assertEquals(Color.RED, tint[0].getDefaultColor());
        assertEquals("clear", button.getContentDescription());
    }

    @Test
    public void tasksReleaseLatchRunWorkAndPassCredentials() throws Exception {
        Task<String> done = Tasks.forResult("r");
        CountDownLatch latch = new CountDownLatch(1);
        done.continueWith(Runnable::run, new CallbackDispatcher(latch, 0));
        assertEquals(0, latch.getCount());
        assertEquals("job", done.continueWith(Runnable::run, new CallbackAdapter((Callable) () -> "job")).getResult());
        Object[] got = new Object[2];
        done.addOnSuccessListener(Runnable::run, new CallbackDispatcher((Consumer) r -> got[0] = r, 0));
        done.addOnSuccessListener(Runnable::run, new CallbackAdapter((SuccessHandler) r -> got[1] = r));
        assertEquals("r", got[0]);
        assertEquals("r", got[1]);
    }

    @Test
    public void deferredNativeComponentIsKeptWhenAvailable() {
        Object component = new Object();
        CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy(handler -> handler.handle(() -> component));
        assertSame(component, proxy.component.get());
    }
}
