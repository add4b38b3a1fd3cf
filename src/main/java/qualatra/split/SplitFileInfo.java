/*
 * Immutable value that pairs a split file with its split identifier, and bases equality, hashing
 * and its text form on both fields.
 */
package qualatra.split;

import java.io.File;

public final class SplitFileInfo extends SplitInfo {
    public final File splitFile;

    public final String splitId;

    public SplitFileInfo(File splitFile, String splitId) {
        // Both arguments are required. splitFile is checked first, so when both are null the
        // exception message names splitFile.
        if (splitFile != null) {
            this.splitFile = splitFile;
            if (splitId != null) {
                this.splitId = splitId;
                return;
            } else {
                throw new NullPointerException("Null splitId");
            }
        } else {
            throw new NullPointerException("Null splitFile");
        }
    }

    @Override
    public final File getSplitFile() {
        return this.splitFile;
    }

    @Override
    public final String getSplitId() {
        return this.splitId;
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = object == this;
        boolean result = true;
        if (!same) {
            // Any SplitInfo with an equal file and id compares equal, read through its getters,
            // not only another SplitFileInfo.
            if (object instanceof SplitInfo) {
                object = (SplitInfo)object;
                if (!this.splitFile.equals(((SplitInfo)object).getSplitFile()) || !this.splitId.equals(((SplitInfo)object).getSplitId()))
                    result = false;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = this.splitFile.hashCode();
        // Mixes both hashes with the constant 1000003 in wrapping int arithmetic; when both hashes
        // are 0, the result is 1000003 * 1000003 wrapped to -721379959.
        return this.splitId.hashCode() ^ (i ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        String str1 = this.splitFile.toString();
        String str2 = this.splitId;
        // The builder is sized from the lengths of the two values plus a fixed allowance for the
        // literal text.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(str1).length() + 44 + String.valueOf(str2).length());
        stringBuilder.append("SplitFileInfo{splitFile=");
        stringBuilder.append(str1);
        stringBuilder.append(", splitId=");
        stringBuilder.append(str2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
