/*
 * Value type carrying one integer reason. Equality, hashing and the string form all derive from
 * that reason alone, so two instances with the same reason are interchangeable.
 */
package app.auth;

public final class ConstraintsNotMet extends ConstraintResult {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        // The hash uses only reason, matching equals.
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return CodegenHelpers.appendAndFinish(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
