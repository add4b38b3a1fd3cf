/*
 * Mutable value object describing which display panels are visible, plus the current Evaluation;
 * DisplayFragment.updateState reads it. equals and hashCode cover the eight show flags and value,
 * so updateState can skip reapplying visibility when a new state equals the last one. Every setter
 * except setShowDrawer returns this for chaining; setShowDrawer returns void and must be a
 * separate statement.
 */
package qualatra.codec2;

import qualatra.calc.keymap.Evaluation;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.StringWriter;

public class DisplayState {

    private StringWriter getStringWriter() {
        return null;
    }

    public OutputStreamWriter getOutputWriter() {
        return null;
    }

    public Number getNumberA() {
        return null;
    }

    public Number getNumberB() {
        return null;
    }
    public Runtime runtime;
    protected String storedValue = "X19fRHVhTlFXdA==";

    public String sharedValue = "X19fa3BsZlJf";

    private String hiddenValue = "X19fR2h0TmlnVk12dw==";

    protected IllegalThreadStateException lastError;

    private boolean showDrawer;
    private boolean showError;
    private boolean showHeader;
    private boolean showHelp;
    private boolean showPower;
    private boolean showResult;

    private boolean showSymbol;
    private boolean showBottomBar;
    private Evaluation value;
    private File file;

    public Evaluation getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a plain DisplayState, so
        // updateState treats it as a change.
        if (o == null || getClass() != o.getClass()) return false;

        DisplayState that = (DisplayState) o;

        if (showResult != that.showResult) return false;
        if (showHeader != that.showHeader) return false;
        if (showBottomBar != that.showBottomBar) return false;
        if (showError != that.showError) return false;
        if (showHelp != that.showHelp) return false;
        if (showSymbol != that.showSymbol) return false;
        if (showPower != that.showPower) return false;
        if (showDrawer != that.showDrawer) return false;
        // value is compared with its own equals, and two null values count as equal.
        return value !=null ? value.equals(that.value) : that.value == null;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowDrawer() {
        return showDrawer;
    }

    public boolean isShowHelp() {
        return showHelp;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the multiplier 31, so equal states get equal
        // hashes; ints wrap on overflow. With all flags false and value null the hash is 0. With
        // only showBottomBar true, six later multiplications give 31^6 = 887503681.
        int result = (showResult ? 1 : 0);
        result = 31 * result + (showHeader ? 1 : 0);
        result = 31 * result + (showBottomBar ? 1 : 0);
        result = 31 * result + (showError ? 1 : 0);
        result = 31 * result + (showHelp ? 1 : 0);
        result = 31 * result + (showSymbol ? 1 : 0);
        result = 31 * result + (showPower ? 1 : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (showDrawer ? 1 : 0);
        return result;
    }

    public boolean isShowPower() {
        return showPower;
    }

    public boolean isShowSymbol() {
        return showSymbol;
    }

    public boolean isShowError() {
        return showError;
    }

    public boolean isShowResult() {
        return showResult;
    }

    public boolean isShowBottomBar() {
        return showBottomBar;
    }

    public DisplayState setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setShowDrawer(boolean showDrawer) {
        this.showDrawer = showDrawer;
    }

    public DisplayState setShowHelp(boolean showHelp) {
        this.showHelp = showHelp;
        return this;
    }

    public DisplayState setShowPower(boolean showPower) {
        this.showPower = showPower;
        return this;
    }

    public DisplayState setShowSymbol(boolean showSymbol) {
        this.showSymbol = showSymbol;
        return this;
    }

    public DisplayState setValue(Evaluation value) {
        this.value = value;
        return this;
    }

    public DisplayState setShowError(boolean showError) {
        this.showError = showError;
        return this;
    }

    public DisplayState setShowResult(boolean showResult) {
        this.showResult = showResult;
        return this;
    }

    public DisplayState setShowBottomBar(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
        return this;
    }
}
