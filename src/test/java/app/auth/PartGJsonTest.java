package app.auth;

import static org.junit.Assert.*;

import com.google.common.reflect.TypeToken;
import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.ReflectionFactory;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PartGJsonTest {
    List<? super String> superString;

    @Test
    public void arrayAdapterReadsAndWritesIntArrays() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(ArrayTypeAdapter.factory).create();
        assertTrue(gson.getAdapter(int[].class) instanceof ArrayTypeAdapter);
        assertArrayEquals(new int[]{1, 2, 3}, gson.fromJson("[1,2,3]", int[].class));
        assertEquals("[1,2,3]", gson.toJson(new int[]{1, 2, 3}));
        com.google.gson.TypeAdapter ints = gson.getAdapter(int.class);
        assertEquals(ints + ".array()", new ArrayTypeAdapter(int.class, ints).toString());
    }

    @Test
    public void elementWritersWriteEachElementAndNothingForNull() {
        List<Object> out = new ArrayList<>();
        CertificateSelector each = new CertificateSelector() {
            @Override
            public void write(RequestAssembler to, Object value) { out.add(value); }
        };
        RequestAssembler request = new RequestAssembler();
        new ArrayElementWriter(each).write(request, new int[]{1, 2});
        new IterableTypeAdapter(each).write(request, List.of("a"));
        new ArrayElementWriter(each).write(request, null);
        new IterableTypeAdapter(each).write(request, null);
        assertEquals(List.of(1, 2, "a"), out);
    }

    @Test
    public void bodyConverterRejectsUnreadOrTrailingDataAndAlwaysCloses() throws IOException {
        Gson gson = new Gson();
        StateHolder ints = new StateHolder(gson, gson.getAdapter(int[].class));
        StateHolder first = new StateHolder(gson, new com.google.gson.TypeAdapter<Object>() {
            public void write(com.google.gson.stream.JsonWriter out, Object value) { }
            public Object read(com.google.gson.stream.JsonReader in) throws IOException { in.beginArray(); return in.nextInt(); }
        });
        StringReader good = new StringReader("[1]"), part = new StringReader("[1,2]"), bad = new StringReader("[1] 2");
        assertArrayEquals(new int[]{1}, (int[]) ints.convert(new HttpBody(good)));
        assertEquals("JSON document was not fully consumed.",
                assertThrows(JsonIOException.class, () -> first.convert(new HttpBody(part))).getMessage());
        assertThrows(IOException.class, () -> ints.convert(new HttpBody(bad)));
        for (Reader r : List.of(good, part, bad)) assertThrows(IOException.class, r::ready);
    }

    @Test
    public void methodBindingSnapshotsTheBuilder() throws Exception {
        MethodBindingBuilder builder = new MethodBindingBuilder();
        BindingTarget target = new BindingTarget() { };
        builder.method = Object.class.getMethod("toString");
        builder.config = new MethodBindingBuilder.Config(target);
        builder.tag = "GET";
        builder.required = true;
        builder.parameters = new CertificateSelector[0];
        MethodBinding binding = new MethodBinding(builder);
        assertSame(target, binding.target);
        assertSame(builder.parameters, binding.parameters);
        assertEquals("GET", binding.tag);
        assertTrue(binding.required && !binding.hidden);
        builder.config = new MethodBindingBuilder.Config("x");
        assertThrows(ClassCastException.class, () -> new MethodBinding(builder));
    }

    @Test
    public void wildcardTypes() throws Exception {
        Type[] none = {};
        assertEquals("?", new WildcardTypeImpl(new Type[]{Object.class}, none).toString());
        assertEquals("? extends java.lang.Number", new WildcardTypeImpl(new Type[]{Number.class}, none).toString());
        WildcardTypeImpl sup = new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{String.class});
        assertEquals("? super java.lang.String", sup.toString());
        Type real = ((ParameterizedType) getClass().getDeclaredField("superString").getGenericType()).getActualTypeArguments()[0];
        assertEquals(sup, real);
        assertEquals(real.hashCode(), sup.hashCode());
        assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{Number.class}, new Type[]{String.class}));
        assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{int.class}, none));
        assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(none, none));
    }

    @Test
    public void accessibilityChecker() throws Exception {
        AccessibilityChecker checker = AccessibilityChecker.checker;
        assertTrue(checker instanceof MethodAccessibilityChecker);
        assertTrue(checker.canAccess(Object.class.getMethod("toString"), "x"));
        assertFalse(checker.canAccess(String.class.getDeclaredField("value"), "x"));
    }

    static class Target extends ProxyTarget implements Callable<Object> {
        public Object call() throws IOException { throw new IOException("own"); }
    }

    private void hidden() { }

    @Test
    public void proxyHandlerRethrowsTargetErrorAndReportsFailedLookup() throws Throwable {
        Target target = new Target();
        ProxyInvocationHandler handler = new ProxyInvocationHandler(target);
        Callable<?> proxy = (Callable<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Callable.class}, handler);
        assertEquals(target.toString(), proxy.toString());
        assertEquals("own", assertThrows(IOException.class, proxy::call).getMessage());
        assertNull(handler.invoke(proxy, getClass().getDeclaredMethod("hidden"), null));
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.startsWith("Reflection failed for method "));
    }

    static class Token extends MemberToken {
        final TypeToken type;
        Token(Member member, TypeToken type) { super((AccessibleObject) member); this.type = type; }
        public TypeToken getTypeToken() { return type; }
    }

    @Test
    public void memberTokensAndKotlinReflectionAndVersionedProvider() throws Exception {
        Method m = Object.class.getMethod("toString");
        Token token = new Token(m, TypeToken.of(Object.class));
        assertEquals(token, new Token(m, TypeToken.of(Object.class)));
        assertNotEquals(token, new Token(m, TypeToken.of(String.class)));
        assertEquals(m.hashCode(), token.hashCode());
        assertEquals("toString", token.getName());
        assertEquals(Object.class, token.getDeclaringClass());
        assertEquals(ReflectionFactory.class, KotlinReflection.factory.getClass());
        assertEquals("String", KotlinReflection.kotlinClassOf(String.class).getSimpleName());
        VersionedProvider provider = new VersionedProvider();
        assertEquals("2.0.99", provider.getVersion());
        assertSame(provider.getCache(), provider.getCache());
    }

    @Test
    public void dateSymbolsPerLocale() {
        DateSymbolsCache en = DateSymbolsCache.forLocale(Locale.ENGLISH);
        assertSame(en, DateSymbolsCache.forLocale(Locale.ENGLISH));
        assertEquals(List.of("Monday", "Sunday", "January"), List.of(en.weekdays[1], en.weekdays[7], en.months[1]));
        assertEquals(List.of(1, 12, 1), List.of(en.dayOfWeekParseMap.get("mon"), en.monthParseMap.get("DEC"), en.eraParseMap.get("ce")));
        assertEquals(9, en.maxWeekdayLength);
        assertEquals(9, en.maxMonthLength);
    }

    @Test
    public void zoneInfoAlongItsChain() {
        DateTimeZone ny = DateTimeZone.forID("America/New_York");
        long winter = new DateTime(2024, 1, 15, 0, 0, ny).getMillis(), summer = new DateTime(2024, 7, 15, 0, 0, ny).getMillis();
        CachedZoneInfo info = new CachedZoneInfo(ny, winter);
        info.nextCache = new CachedZoneInfo(ny, summer);
        assertEquals(-5 * 3600000, info.offsetAt(winter + 1));
        assertEquals(-4 * 3600000, info.offsetAt(summer + 1));
        assertEquals(-5 * 3600000, info.standardOffsetAt(summer + 1));
        assertEquals("EST", info.nameAt(winter));
        assertEquals("EDT", info.nameAt(summer));
    }
}
