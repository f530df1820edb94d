/*
 * Immutable value pairing text intrinsics with a start and an end index, compared, hashed and
 * printed by all three fields.
 */
package app.auth;

public final class ParagraphIntrinsicInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise the other object must be a
        // ParagraphIntrinsicInfo with equal intrinsics and identical indices.
        if (this != o) {
            if (o instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) o;
                if (intrinsics.equals(other.intrinsics) && this.startIndex == other.startIndex && this.endIndex == other.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The intrinsics hash is multiplied by 31, the helper mixes in startIndex, and the end
        // index's hash is added last, so all three fields equals compares feed the result.
        int hash = intrinsics.hashCode() * 31;
        int hashWithStart = CodegenHelpers.mixHash(this.startIndex, hash, 31);
        return Integer.hashCode(endIndex) + hashWithStart;
    }

    @Override
    public final String toString() {
        return CodegenHelpers.appendAndFinish(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(intrinsics).append(", startIndex=").append(startIndex).append(", endIndex="), endIndex, ')');
    }
}
