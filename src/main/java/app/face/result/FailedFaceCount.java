/*
 * An immutable FaceResult for a failure, carrying a face count. Two instances are equal exactly
 * when their counts match, and the hash depends on the count alone, so equal values hash alike.
 * toString gives the form Failed(faceCount=N).
 */
package app.face.result;

import common.StringBuilders;

public final class FailedFaceCount implements FaceResult {
    public final int faceCount;

    public FailedFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedFaceCount)) {
            return false;
        }
        FailedFaceCount other = (FailedFaceCount) object;
        return this.faceCount == other.faceCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.faceCount);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Failed(faceCount=");
        return StringBuilders.appendWithSuffix(builder, this.faceCount, ")");
    }
}
