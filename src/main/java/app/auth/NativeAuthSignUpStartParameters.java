/*
 * Holds the fields of a native-auth sign-up start request as an immutable value, with equality and
 * hashing over all six fields. Three fields carry JSON names through JsonField, and the password
 * goes through a char-array JSON adapter. toString shows only clientId and toUnsanitizedString
 * adds challengeType and capabilities; neither prints username, password or attributes.
 */
package app.auth;

import com.microsoft.identity.common.java.util.CharArrayJsonAdapter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAuthSignUpStartParameters extends RequestParameters {
    public final String username;
    @UsesJsonAdapter(CharArrayJsonAdapter.class)
    private final char[] password;
    public final String attributes;
    @JsonField("client_id")
    private final String clientId;
    @JsonField("challenge_type")
    private final String challengeType;
    @JsonField("capabilities")
    private final String capabilities;

    public NativeAuthSignUpStartParameters(String username, String attributes, String clientId, String challengeType, String capabilities, char[] password) {
        super(0);
        this.username = username;
        this.password = password;
        this.attributes = attributes;
        this.clientId = clientId;
        this.challengeType = challengeType;
        this.capabilities = capabilities;
    }

    /**
     * Returns the stored array itself, so any change the caller makes to it shows in this object.
     */
    public final char[] getPassword() {
        return this.password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NativeAuthSignUpStartParameters)) {
                return false;
            }
            NativeAuthSignUpStartParameters other = (NativeAuthSignUpStartParameters) obj;
            // areEqual on the password falls back to the array's own equals, which is identity, so
            // two instances holding separate arrays with the same characters compare unequal.
            if (!Intrinsics.areEqual(this.username, other.username) || !Intrinsics.areEqual(this.password, other.password) || !Intrinsics.areEqual(this.attributes, other.attributes) || !Intrinsics.areEqual(this.clientId, other.clientId) || !Intrinsics.areEqual(this.challengeType, other.challengeType) || !Intrinsics.areEqual(this.capabilities, other.capabilities)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // username is dereferenced directly and must be non-null here; password hashes by content,
        // attributes, password and capabilities count as 0 when null, and each step multiplies the
        // running sum by 31 before adding the next field.
        int hashCode = this.username.hashCode() * 31;
        char[] password = this.password;
        int hashCode2 = (hashCode + (password == null ? 0 : Arrays.hashCode(password))) * 31;
        String attributes = this.attributes;
        int combined = TextUtil.mixHash(TextUtil.mixHash((hashCode2 + (attributes == null ? 0 : attributes.hashCode())) * 31, 31, this.clientId), 31, this.challengeType);
        String capabilities = this.capabilities;
        return combined + (capabilities != null ? capabilities.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtil.appendAndClose(new StringBuilder("NativeAuthRequestSignUpStartRequestParameters(clientId="), this.clientId, ')');
    }

    @Override
    public final String toUnsanitizedString() {
        StringBuilder sb = new StringBuilder("NativeAuthRequestSignUpStartRequestParameters(clientId=");
        sb.append(this.clientId);
        sb.append(", challengeType=");
        sb.append(this.challengeType);
        sb.append(", capabilities=");
        return TextUtil.appendAndClose(sb, this.capabilities, ')');
    }
}
