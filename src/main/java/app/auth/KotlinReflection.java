/*
 * Holds one process-wide ReflectionFactory, chosen at class load: the full reflection
 * implementation when its class can be loaded and instantiated, otherwise the basic
 * ReflectionFactory.
 */
package app.auth;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class KotlinReflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory provider = null;
        try {
            provider = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }

        // Any of the caught failures leaves provider null, so the fallback is used.
        if (provider == null) {
            provider = new ReflectionFactory();
        }

        factory = provider;
    }

    public static ClassReference kotlinClassOf(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
