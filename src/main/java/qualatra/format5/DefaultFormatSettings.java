/*
 * Holds mutable number-formatting settings in plain fields and two HashMaps, one of precisions
 * keyed by FormatMode and one keyed by Radix. Setters write straight into these, and the precision
 * getters fall back to built-in defaults when nothing was stored, so any value can be read before
 * it is set. The separator setters keep only the first character of the given string. Nothing here
 * synchronizes access, so an instance shared across threads needs outside locking.
 */
package qualatra.format5;

import qualatra.bitops.Radix;
import qualatra.numformat.ExponentStyle;
import qualatra.numformat.FormatMode;

import com.applovin.impl.mediation.debugger.XtK.LaktN;

import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.nio.InvalidMarkException;
import java.util.HashMap;

public class DefaultFormatSettings implements FormatSettings {
    protected Double scaleFactor;
    /**
     * Filled by setPrecision and read through lookupOrDefault; a missing key means the calling
     * getter's own default applies.
     */
    private final HashMap<FormatMode, Integer> precisionByMode = new HashMap<>();
    /**
     * Filled by setPrecisionFor; getPrecisionFor falls back to 3 for DECIMAL and 4 for any other
     * radix when no entry exists.
     */
    private final HashMap<Radix, Integer> precisionByType = new HashMap<>();
    private FormatMode mode = FormatMode.NORMAL;
    private boolean grouping = false;
    private boolean enabled = true;
    private Character groupSeparator = ' ';
    /**
     * Starts as '.' and setDecimalSeparator always stores a character, so getDecimalSeparator can
     * unbox it without meeting null.
     */
    private Character decimalSeparator = '.';
    private Character exponentSeparator = ' ';
    private boolean engineering = false;
    private ExponentStyle roundingMode = ExponentStyle.TEN_POWER;
    protected String keyA = "X19fZl9sR1JWaUpqc2c=";
    protected String keyB = "X19fR0NxWUxLVUFJdUln";

    public DefaultFormatSettings() {
    }

    /**
     * Starts in the given mode instead of NORMAL; all other settings keep their field defaults.
     */
    public DefaultFormatSettings(FormatMode formatMode) {
        this.keyA = LaktN.VBqEbTN;
        this.mode = formatMode;
    }

    private CharArrayReader getBuffer() {
        return null;
    }

    /**
     * Returns the stored value, or v when the key is absent; a key mapped to null also yields v,
     * since HashMap allows null values.
     */
    private <K, V> V lookupOrDefault(HashMap<K, V> hashMap, K k, V v) {
        V v2 = hashMap.get(k);
        return v2 != null ? v2 : v;
    }

    public IllegalAccessException getLastError() {
        return null;
    }

    @Override
    public void setDecimalSeparator(String str) {
        // Null restores '.', an empty string also yields '.', and otherwise only the first
        // character is kept, e.g. ",00" stores ','.
        char c = '.';
        if (str != null) {
            if (str.length() > 0) {
                c = str.charAt(0);
            }
            this.decimalSeparator = Character.valueOf(c);
            return;
        }
        this.decimalSeparator = '.';
    }

    @Override
    public void setGroupSeparator(String str) {
        // Unlike setDecimalSeparator, null or an empty string clears the separator to null, so
        // readers of getGroupSeparator must handle null; "'" stores the apostrophe.
        Character ch = null;
        if (str != null) {
            if (str.length() > 0) {
                ch = Character.valueOf(str.charAt(0));
            }
            this.groupSeparator = ch;
            return;
        }
        this.groupSeparator = null;
    }

    @Override
    public ExponentStyle getRoundingMode() {
        return this.roundingMode;
    }

    @Override
    public int getPrecision(FormatMode mode) {
        // Defaults to 9 for every mode when unset, including NORMAL, whereas getNormalPrecision
        // defaults to 100.
        return lookupOrDefault(this.precisionByMode, mode, 9).intValue();
    }

    public FilterWriter getWriter() {
        return null;
    }

    public InvalidMarkException getMarkError() {
        return null;
    }

    @Override
    public int getFixedPrecision() {
        return lookupOrDefault(this.precisionByMode, FormatMode.FIXED, 9).intValue();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getPrecisionFor(Radix radix) {
        // Example: with nothing stored, DECIMAL gives 3 and any other radix gives 4; after
        // setPrecisionFor(DECIMAL, 5) this returns 5.
        if (this.precisionByType.get(radix) != null) {
            return this.precisionByType.get(radix).intValue();
        }
        return radix == Radix.DECIMAL ? 3 : 4;
    }

    @Override
    public void setExponentSeparator(String str) {
        // Same rule as setGroupSeparator: null or an empty string clears the separator to null,
        // otherwise the first character is stored.
        Character ch = null;
        if (str != null) {
            if (str.length() > 0) {
                ch = Character.valueOf(str.charAt(0));
            }
            this.exponentSeparator = ch;
            return;
        }
        this.exponentSeparator = null;
    }

    public void setEngineering(boolean engineering) {
        this.engineering = engineering;
    }

    public void setGrouping(boolean grouping) {
        this.grouping = grouping;
    }

    @Override
    public void setRoundingMode(ExponentStyle roundingMode) {
        this.roundingMode = roundingMode;
    }

    @Override
    public FormatMode getMode() {
        return this.mode;
    }

    @Override
    public int getEngPrecision() {
        return lookupOrDefault(this.precisionByMode, FormatMode.ENG, 9).intValue();
    }

    @Override
    public char getDecimalSeparator() {
        return this.decimalSeparator.charValue();
    }

    @Override
    public Character getExponentSeparator() {
        return this.exponentSeparator;
    }

    @Override
    public void setPrecisionFor(Radix radix, int i) {
        this.precisionByType.put(radix, Integer.valueOf(i));
    }

    @Override
    public void setMode(FormatMode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isEnabled2() {
        return this.enabled;
    }

    @Override
    public void setPrecision(FormatMode mode, int i) {
        this.precisionByMode.put(mode, Integer.valueOf(i));
    }

    @Override
    public Character getGroupSeparator() {
        return this.groupSeparator;
    }

    @Override
    public int getSciPrecision() {
        return lookupOrDefault(this.precisionByMode, FormatMode.SCI, 9).intValue();
    }

    @Override
    public int getNormalPrecision() {
        // NORMAL is the one mode whose default here is 100 rather than 9.
        return lookupOrDefault(this.precisionByMode, FormatMode.NORMAL, 100).intValue();
    }

    @Override
    public boolean isEngineering() {
        return this.engineering;
    }

    @Override
    public boolean isGrouping() {
        return this.grouping;
    }
}
