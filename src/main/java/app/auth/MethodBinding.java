/*
 * Immutable record of a method binding that copies each setting from a MethodBindingBuilder when
 * constructed.
 */
package app.auth;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class MethodBinding {
    public final Type returnType;
    public final boolean optional;
    public final String tag;
    public final boolean nullable;
    public final ValueConverter converter;
    public final BindingTarget target;
    public final Method method;
    public final String pattern;
    public final ParameterWriter[] parameters;
    public final boolean required;
    public final boolean hidden;

    public MethodBinding(MethodBindingBuilder builder) {
        this.method = builder.method;
        // The builder's config target is cast to BindingTarget, so a config holding any other type
        // fails here.
        this.target = (BindingTarget) builder.config.target;
        this.tag = builder.tag;
        this.pattern = builder.pattern;
        this.returnType = builder.returnType;
        this.converter = builder.converter;
        this.nullable = builder.nullable;
        this.optional = builder.optional;
        this.hidden = builder.hidden;
        // The parameters array is stored as the same reference, so later changes to the builder's
        // array show through here.
        this.parameters = builder.parameters;
        this.required = builder.required;
    }
}
