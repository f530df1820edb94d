/*
 * Routes calls on a dynamic proxy to a ProxyTarget by looking up the same method, by name and
 * parameter types, on the class as loaded by ProxyTarget's class loader. Exceptions thrown by the
 * target are rethrown unwrapped. Lookup or access failures are reported, and the call returns
 * null.
 */
package app.auth;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final ProxyTarget target;

    public ProxyInvocationHandler(ProxyTarget target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader classLoader = ProxyTarget.class.getClassLoader();

        Throwable failure;
        try {
            // Resolve the same method on the target's own class loader
            Method targetMethod = Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes());
            // args is null for methods without parameters, and Method.invoke accepts that.
            return targetMethod.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            failure = e.getTargetException();
        } catch (ReflectiveOperationException e) {
            ErrorReporter.report("Reflection failed for method ", method, e);
            return null;
        }

        throw failure;
    }
}
