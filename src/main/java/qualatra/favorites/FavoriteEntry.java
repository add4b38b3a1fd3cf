/*
 * Value type for one saved conversion, made of three string codes for the category, the source
 * unit and the target unit, all set through setters. Its equals and hashCode use exactly these
 * three codes, so list lookups such as contains and remove match entries by content and not by
 * identity.
 */
package qualatra.favorites;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.Serializable;

/**
 * A saved conversion: category, source unit and target unit codes.
 */
public class FavoriteEntry implements Serializable, Cloneable {
    public String encodedTagF = "X19fT0hBV01maWtS";
    private String sourceCode;
    protected CharArrayReader charReader;
    private String categoryCode;
    private Integer probeIntegerValue() { return null; }
    private String encodedTagG = "X19fQ1JOYWM=";

    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Two entries are equal when each of the three codes matches. A null code matches only another
     * null code. The reader, stream and tag fields have no part in equality.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntry)) {
            return false;
        }
        final FavoriteEntry entry = (FavoriteEntry) obj;
        if (getCategoryCode() != null ? !getCategoryCode().equals(entry.getCategoryCode()) : entry.getCategoryCode() != null) {
            return false;
        }
        if (getSourceCode() != null ? !getSourceCode().equals(entry.getSourceCode()) : entry.getSourceCode() != null) {
            return false;
        }
        return getTargetCode() != null ? getTargetCode().equals(entry.getTargetCode()) : entry.getTargetCode() == null;

    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getTargetCode() {
        return targetCode;
    }

    @Override
    public int hashCode() {
        // Folds the three codes with multiplier 31, and a null code counts as 0. For example, all
        // three null gives 0. It reads the same three fields as equals, so equal entries always
        // hash alike.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceCode() != null ? getSourceCode().hashCode() : 0);
        result = 31 * result + (getTargetCode() != null ? getTargetCode().hashCode() : 0);
        return result;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    private ByteArrayOutputStream byteBuffer;
    public String encodedTagH = "X19feVd5anNhX3dGclRWcw==";
    private String targetCode;
}
