/*
 * Immutable error value carrying a correlation id, an error string and a description, exposed
 * through the ErrorInfo getters and compared by value over all three. toString shows only the
 * correlation id, while toUnsanitizedString adds the error and its description.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameAlreadyExistsError extends ErrorResult implements ErrorInfo {
    public final String correlationId;
    public final String error;
    public final String errorDescription;

    public UsernameAlreadyExistsError(String correlationId, String error, String errorDescription) {
        // The correlation id goes to ErrorResult too, and this class also keeps it in its own
        // field for getCorrelationId.
        super(correlationId, 10, null);
        this.correlationId = correlationId;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    @Override
    public final String getError() {
        return this.error;
    }

    @Override
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UsernameAlreadyExistsError)) {
                return false;
            }
            UsernameAlreadyExistsError other = (UsernameAlreadyExistsError) obj;
            if (!Intrinsics.areEqual(this.correlationId, other.correlationId) || !Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.errorDescription, other.errorDescription)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // correlationId and errorDescription are dereferenced directly, so both must be non-null;
        // error is folded in by TextUtil.mixHash after correlationId's hash is multiplied by 31.
        return this.errorDescription.hashCode() + TextUtil.mixHash(this.correlationId.hashCode() * 31, 31, this.error);
    }

    @Override
    public final String toString() {
        return TextUtil.appendAndClose(new StringBuilder("UsernameAlreadyExists(correlationId="), this.correlationId, ')');
    }

    @Override
    public final String toUnsanitizedString() {
        StringBuilder sb = new StringBuilder("UsernameAlreadyExists(correlationId=");
        sb.append(this.correlationId);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", errorDescription=");
        return TextUtil.appendAndClose(sb, this.errorDescription, ')');
    }
}
