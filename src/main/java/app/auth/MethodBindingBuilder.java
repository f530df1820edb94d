package app.auth;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/** The parts of a bound method, gathered before its MethodBinding is made. */
public final class MethodBindingBuilder {
    /**
     * Fields start unset and are filled one by one before a binding is made.
     */
    public Method method;
    public Config config;
    public String tag;
    public String pattern;
    public Type returnType;
    public ValueConverter converter;
    public boolean nullable;
    public boolean optional;
    public boolean hidden;
    public boolean required;
    public ParameterWriter[] parameters;

    /** The settings the methods are bound under: target is where their requests go. */
    public static final class Config {
        /**
         * target is stored as given; null is not rejected.
         */
        public final Object target;

        public Config(Object target) {
            this.target = target;
        }
    }
}
