/*
 * Package-private final holder of formatting-related references such as a math context and a break
 * iterator, whose getters return null instead of reading those fields.
 */
package qualatra.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.BreakIterator;
import java.time.DayOfWeek;

final class FormatState {

    private AssertionError assertion;
    private Short count;
    transient BreakIterator breakIterator;
    protected MathContext mathContext;
    public String tagName = "X19fcWhFTVNidg==";

    protected Boolean flag;
    volatile SecurityException guard;

    protected DayOfWeek weekDay;

    public FormatState() {
        super();
    }

    private OutOfMemoryError createMemoryError() {
        return null;
    }

    /**
     * Returns null, not the count field, so callers must check the result before unboxing it.
     */
    public Short getShortValue() {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getBoundsError() {
        return null;
    }
}
