/*
 * Wraps a reflective member that is both an AccessibleObject and a Member. Annotation queries are
 * answered through the AccessibleObject view; name, modifiers, declaring class and the synthetic
 * flag come through the Member view. Subclasses supply the TypeToken used in equality.
 */
package app.auth;

import com.google.common.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public abstract class MemberToken implements AnnotatedElement, Member {
    public final Member member;
    public final AccessibleObject accessible;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MemberToken) {
            MemberToken it = (MemberToken) other;
            // Equal only when both the type token and the member match, so the same member seen
            // from different owning types is not equal.
            if (this.getTypeToken().equals(it.getTypeToken()) && this.member.equals(it.member)) {
                return true;
            }

        }
        return false;
    }

    public abstract TypeToken getTypeToken();

    @Override
    public final int hashCode() {
        // Hashing the member alone stays consistent with equals, because equal tokens always have
        // equal members.
        return this.member.hashCode();
    }

    @Override
    public final Annotation getAnnotation(Class annotationType) {
        return this.accessible.getAnnotation(annotationType);
    }

    @Override
    public final Annotation[] getAnnotations() {
        return this.accessible.getAnnotations();
    }

    @Override
    public final Annotation[] getDeclaredAnnotations() {
        return this.accessible.getDeclaredAnnotations();
    }

    @Override
    public final Class getDeclaringClass() {
        return this.member.getDeclaringClass();
    }

    @Override
    public final int getModifiers() {
        return this.member.getModifiers();
    }

    @Override
    public final String getName() {
        return this.member.getName();
    }

    @Override
    public final boolean isAnnotationPresent(Class annotationType) {
        return this.accessible.isAnnotationPresent(annotationType);
    }

    @Override
    public final boolean isSynthetic() {
        return this.member.isSynthetic();
    }

    public MemberToken(AccessibleObject accessible) {
        this.accessible = accessible;
        // Both fields hold the same object. An AccessibleObject that is not a Member fails here
        // with a ClassCastException.
        this.member = (Member) accessible;
    }
}
