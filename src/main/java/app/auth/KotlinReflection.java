package app.auth;

public abstract class KotlinReflection {
    public static final ReflectionProvider factory;

    static {
        // Uses the full kotlin-reflect factory when it can be loaded and created; otherwise the
        // basic provider is used.
        ReflectionProvider provider = null;
        try {
            provider = (ReflectionProvider) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }

        if (provider == null) {
            provider = new ReflectionProvider();
        }

        factory = provider;
    }

    public static KotlinClassRef kotlinClassOf(Class javaClass) {
        return new KotlinClassRef(javaClass);
    }
}
