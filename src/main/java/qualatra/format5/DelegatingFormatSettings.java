/*
 * Wraps another FormatSettings as a read-only view that can override only the mode. Every getter
 * forwards to the delegate, except getMode, which prefers a mode set locally through setMode. All
 * other setters do nothing, so writes through this wrapper never reach the delegate; separators
 * and precisions must be changed on the delegate itself.
 */
package qualatra.format5;

import qualatra.bitops.Radix;
import qualatra.numformat.ExponentStyle;
import qualatra.numformat.FormatMode;

public class DelegatingFormatSettings implements FormatSettings {
    protected String keyA = "X19fX3JqeU9sX2xU";
    /**
     * Fixed at construction and not null-checked; each forwarding call reads it live, so later
     * changes made on the delegate show through this view.
     */
    private final FormatSettings delegate;
    /**
     * Null until setMode is called; while null, getMode reports the delegate's mode.
     */
    private FormatMode currentMode;
    protected String keyB = "X19fUUxTVU9XeUZXRA==";

    public DelegatingFormatSettings(FormatSettings formatSettings) {
        this.delegate = formatSettings;
    }

    @Override
    public void setDecimalSeparator(String str) {
    }

    @Override
    public void setGroupSeparator(String str) {
    }

    /**
     * setRoundingMode is not overridden, so the interface's empty default drops rounding writes
     * just like the other setters here.
     */
    @Override
    public ExponentStyle getRoundingMode() {
        return this.delegate.getRoundingMode();
    }

    @Override
    public int getPrecision(FormatMode mode) {
        return this.delegate.getPrecision(mode);
    }

    @Override
    public int getFixedPrecision() {
        return this.delegate.getFixedPrecision();
    }

    @Override
    public int getPrecisionFor(Radix radix) {
        return this.delegate.getPrecisionFor(radix);
    }

    @Override
    public void setExponentSeparator(String str) {
    }

    @Override
    public FormatMode getMode() {
        FormatMode mode = this.currentMode;
        // Passing null to setMode makes this fall back to the delegate's mode again.
        return mode != null ? mode : this.delegate.getMode();
    }

    @Override
    public int getEngPrecision() {
        return this.delegate.getEngPrecision();
    }

    @Override
    public char getDecimalSeparator() {
        return this.delegate.getDecimalSeparator();
    }

    @Override
    public Character getExponentSeparator() {
        return this.delegate.getExponentSeparator();
    }

    @Override
    public void setPrecisionFor(Radix radix, int i) {
    }

    @Override
    public void setMode(FormatMode mode) {
        this.currentMode = mode;
    }

    @Override
    public boolean isEnabled2() {
        return this.delegate.isEnabled2();
    }

    @Override
    public void setPrecision(FormatMode mode, int i) {
    }

    @Override
    public Character getGroupSeparator() {
        return this.delegate.getGroupSeparator();
    }

    @Override
    public int getSciPrecision() {
        return this.delegate.getSciPrecision();
    }

    @Override
    public int getNormalPrecision() {
        return this.delegate.getNormalPrecision();
    }

    @Override
    public boolean isEngineering() {
        return this.delegate.isEngineering();
    }

    @Override
    public boolean isGrouping() {
        return this.delegate.isGrouping();
    }
}
