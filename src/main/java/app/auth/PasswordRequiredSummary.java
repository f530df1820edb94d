/*
 * Correlated result holding a correlation id and an account name, exposing the id through
 * getCorrelationId. Equality and hashing cover both fields. The string form prints only the id,
 * using the same "PasswordRequired(" prefix as PasswordRequiredDetails, so the two types print
 * alike.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordRequiredSummary implements CorrelatedResult {
    public final String correlationId;
    public final String accountName;

    public PasswordRequiredSummary(String correlationId, String accountName) {
        this.correlationId = correlationId;
        this.accountName = accountName;
    }

    @Override
	public final String getCorrelationId() {
	    return this.correlationId;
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
	    if (!(other instanceof PasswordRequiredSummary)) {
	        return false;
	    }
	    PasswordRequiredSummary that = (PasswordRequiredSummary) other;
	    // Intrinsics.areEqual compares nulls safely, so two instances with null fields in the same
	    // places are equal.
	    if (!Intrinsics.areEqual(this.correlationId, that.correlationId)) {
	        return false;
	    }
	    if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
	        return false;
	    }
	    return true;
	}

	@Override
	public final int hashCode() {
	    // The hash is correlationId.hashCode()*31 + accountName.hashCode(). A null field throws
	    // NullPointerException here even though equals accepts it.
	    int result = this.correlationId.hashCode();
		int accountResult = this.accountName.hashCode();
		return accountResult + (result * 31);
	}

	@Override
	public final String toString() {
	    return this.toUnsanitizedString();
	}

	@Override
	public final String toUnsanitizedString() {
		// Only correlationId is printed, e.g. "PasswordRequired(correlationId=abc)".
		return TextUtil.appendAndClose(new StringBuilder("PasswordRequired(correlationId="), this.correlationId, ')');
	}
}
