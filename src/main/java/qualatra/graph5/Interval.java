/*
 * Holds one plottable item: its name, optional bounds with inclusive flags, or condition text that
 * takes the place of the bounds. format renders it as text such as (-∞;∞) or [2.0;5.0), and
 * isDefined tells whether bounds or text were set. GraphExpressionParser creates these and fills
 * them through the setters.
 */
package qualatra.graph5;

import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.nio.InvalidMarkException;

public class Interval {
    /**
     * Condition text; when set, format returns it and ignores the bounds.
     */
    private String customText2;

    public InvalidMarkException markException;

    public StringBuffer buffer;

    public StringWriter stringWriter;

    protected InterruptedIOException interruptedException;

    /**
     * Null until set; a null on either side makes format print (-∞;∞) and leaves isDefined relying
     * on the text.
     */
    private Double min;

    private Double max;

    /**
     * Lower-end inclusive flag, read by isLowerInclusive; true by default.
     */
    private boolean customText = true;

    /**
     * Upper-end inclusive flag, read by isUpperInclusive; true by default.
     */
    private boolean name2 = true;

    private String encodedText = "X19faElXU0xGeEl4V2xhb0M=";

    private String name;

    public static Interval of(String intervalName) {
        return new Interval(intervalName);
    }

    public Interval(String name) {
        this.name = name;
    }

    /**
     * The fourth argument sets the lower-inclusive flag and the fifth sets the upper one.
     */
    public Interval(String intervalName, double min, double max, boolean customTextUpper, boolean name2Upper) {
        this.name = intervalName;
        this.min = min;
        this.max = max;
        this.customText = customTextUpper;
        this.name2 = name2Upper;
    }

    private InputStream openInputStream() {
        return null;
    }

    public FilterReader getFilterReader() {
        return null;
    }

    public FileWriter getFileWriter() {
        return null;
    }

    public String getCustomText() {
        return customText2;
    }

    public String getName() {
        return name;
    }

    public Double getMax() {
        return max;
    }

    public Double getMin() {
        return min;
    }

    public String format() {
        String customText2 = this.customText2;
        if (customText2 != null) {
            return customText2;
        }
        if (this.min == null || this.max == null) {
            return "(-∞;∞)";
        }
        StringBuilder sb = new StringBuilder();
        // Ends at or beyond ±1e99 print as open infinity whatever the flags say; finite ends use
        // the flags, so min -1e99, max 3 and an exclusive upper end give (-∞;3.0).
        if (min <= -1e99) {
            sb.append("(-∞");
        } else {
            sb.append(customText ? "[" : "(");
            sb.append(min);
        }
        sb.append(";");
        if (max >= 1e99) {
            sb.append("∞)");
        } else {
            sb.append(max);
            sb.append(name2 ? "]" : ")");
        }
        return sb.toString();
    }

    public boolean isDefined() {
        return min != null && this.max != null || this.customText2 != null;
    }

    public boolean isUpperInclusive() {
        return name2;
    }

    public boolean isLowerInclusive() {
        return customText;
    }

    /**
     * Stores the smaller argument as min, so setBounds(5.0, 2.0) gives min 2.0 and max 5.0; a null
     * argument fails when it is unboxed.
     */
    public void setBounds(Double first, Double second) {
        min = Math.min(first, second);
        max = Math.max(first, second);
    }

    public void setCustomText(String customText2) {
        this.customText2 = customText2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public void setUpperInclusive(boolean upperInclusive) {
        name2 = upperInclusive;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public void setLowerInclusive(boolean lowerInclusive) {
        customText = lowerInclusive;
    }
}
