/*
 * Result value carrying a correlation id and an account name. equals and hashCode cover both
 * fields, but the string form shows only the correlation id, so accountName never appears in
 * toString. PII detection is delegated to PiiChecks.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRequiredDetails implements PasswordFlowResult {
    public final String correlationId;
    public final String accountName;

    public PasswordRequiredDetails(String correlationId, String accountName) {
        this.correlationId = correlationId;
        this.accountName = accountName;
    }

    @Override
    public final boolean containsPii() {
        return PiiChecks.containsPii(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordRequiredDetails)) {
            return false;
        }
        PasswordRequiredDetails details = (PasswordRequiredDetails) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
        if (!Intrinsics.areEqual(this.correlationId, details.correlationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, details.accountName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is correlationId.hashCode()*31 + accountName.hashCode(). Unlike equals, it
        // dereferences both fields, so a null field throws NullPointerException.
        int result = this.correlationId.hashCode();
        result = result * 31;
        result += this.accountName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Same text as the unsanitized form, which leaves accountName out.
        return toUnsanitizedString();
    }

    @Override
    public final String toUnsanitizedString() {
        // Produces, e.g., "PasswordRequired(correlationId=abc)" with the closing parenthesis
        // appended.
        return TextUtil.appendAndClose(new StringBuilder("PasswordRequired(correlationId="), this.correlationId, ')');
    }
}
