package app.auth;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import androidx.compose.foundation.lazy.b;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.*;
import java.util.concurrent.Callable;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.LazyKt;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartGSwitchTest {
    static Object run(Object target, int kind) {
        return new SwitchInvoker(target, kind).invoke();
    }

    @Test
    public void switchInvokerKinds0To11() throws Exception {
        assertEquals(List.of(1, 2), run(new Object[]{1, 2}, 0));
        assertEquals(Unit.INSTANCE, run(Robolectric.buildActivity(Activity.class).setup().get(), 1));
        assertEquals("v", run((ValueProvider) () -> "v", 2));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        List<Certificate> certs = Arrays.asList(((X509TrustManager) tmf.getTrustManagers()[0]).getAcceptedIssuers());
        assertEquals(certs, run((CertificateSource) () -> certs, 3));
        Certificate other = new Certificate("other") {
            public byte[] getEncoded() { return null; }
            public void verify(PublicKey k) { }
            public void verify(PublicKey k, String p) { }
            public String toString() { return "other"; }
            public PublicKey getPublicKey() { return null; }
        };
        assertThrows(ClassCastException.class, () -> run((CertificateSource) () -> List.of(other), 3));
        ProvidedInstance instance = new ProvidedInstance() { };
        assertSame(instance, run(LazyKt.lazyOf((Listener) () -> instance), 4));
        assertEquals(3, run(new b(3, 0), 5));
        ValueSerializer[] children = {() -> null};
        assertSame(children, run(new GeneratedDescriptor(() -> children), 6));
        assertSame(SerializerDefaults.EMPTY_ARRAY, run(new GeneratedDescriptor(() -> null), 6));
        assertEquals(Application.getProcessName(), run(new ProcessDataManagerImpl(), 7));
        IOException failure = new IOException();
        assertSame(failure, assertThrows(IOException.class, () -> run((Callable<?>) () -> { throw failure; }, 8)));
        assertSame(certs, run(certs, 9));
        ToggleOwner toggle = new ToggleOwner();
        run(toggle, 10);
        assertFalse(toggle.active);
        RefreshState state = new RefreshState(() -> "x");
        state.currentValue.setValue("x");
        assertEquals(false, run(state, 11));
        state.loading.setValue(true);
        assertEquals(true, run(state, 11));
        state.loading.setValue(false);
        state.currentValue.setValue("y");
        assertEquals(true, run(state, 11));
    }
}
