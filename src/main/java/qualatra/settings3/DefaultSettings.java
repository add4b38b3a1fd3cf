/*
 * A settings object built on the preference store that answers display, graph, table and
 * statistics queries mostly with fixed defaults. Only a few values are kept: complex mode and
 * format mode in fields, precision per format mode in a map, and the scientific notation style and
 * connection state in the inherited values map. Most setters ignore their argument, so the
 * matching getter keeps returning the same constant afterwards; for example, after
 * setAngleUnit(x), getAngleUnit still reports RADIAN.
 */
package qualatra.settings3;

import android.graphics.Typeface;

import qualatra.style.ConnectionState;
import qualatra.builder.DisplayFlag;
import qualatra.document.DefaultDocumentState;
import qualatra.document.DocumentState;
import qualatra.numformat.ExponentStyle;
import qualatra.numformat.FormatMode;
import qualatra.graph4.Bounds;
import qualatra.matrixview.GraphType;
import qualatra.view3.InputMode;
import qualatra.config2.AngleUnit;
import qualatra.config2.ComplexMode;
import qualatra.config2.PercentType;
import qualatra.bitops.Radix;
import qualatra.bitops.FixedPoint.BitWidth;
import qualatra.statistics2.StatMode;
import qualatra.calc.mode.ButtonType;
import qualatra.calc.mode.Comparison;

import java.util.HashMap;

public class DefaultSettings extends PreferenceStoreImpl implements CalculatorView, qualatra.records2.Controller {
    /**
     * Starts as COMPLEX; only setComplexMode changes it.
     */
    private ComplexMode complexMode = ComplexMode.COMPLEX;
    /**
     * Starts as NORMAL; only setMode changes it.
     */
    private FormatMode displayMode = FormatMode.NORMAL;
    /**
     * Filled only by setPrecision; getPrecision, getFixedPrecision and getSciPrecision read it and
     * fall back to their own defaults when a mode has no entry.
     */
    private HashMap<FormatMode, Integer> precisionMap = new HashMap<>();

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public ComplexMode getComplexMode() {
        return complexMode;
    }

    /**
     * Every button type and index counts as visible; setButtonVisible does not change this.
     */
    @Override
    public boolean isSlotVisible(ButtonType buttonType, int index) {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isCartesian() {
        return false;
    }

    public void clearCell(ButtonType buttonType) {

    }

    @Override
    public void setLastEditedDocument(String value) {

    }

    @Override
    public void setDecimalSeparator(String value) {

    }

    public boolean isExpanded() {
        return true;
    }

    @Override
    public void setGroupSeparator(String value) {

    }

    /**
     * Reads the style that setRoundingMode stored under a fixed key; a missing entry or one of
     * another type, including null, yields TEN_POWER.
     */
    @Override
    public ExponentStyle getRoundingMode() {
        Object obj = values.get("scientificNotationType");
        if (!(obj instanceof ExponentStyle)) {
            return ExponentStyle.TEN_POWER;
        }
        return (ExponentStyle) obj;
    }

    /**
     * Returns the stored value, else 9; for example, after setPrecision(FIXED, 4) it gives 4 for
     * FIXED and 9 for any mode never set.
     */
    @Override
    public int getPrecision(FormatMode modeType) {
        Integer precision = precisionMap.get(modeType);
        if (precision != null) {
            return precision;
        }
        return 9;
    }

    @Override
    public void setSlotColor(ButtonType buttonType, int slot, int color) {

    }

    @Override
    public String getName() {
        return null;
    }

    public boolean isExpandedMode() {
        return false;
    }

    /**
     * Shares the FIXED entry with getPrecision but falls back to 10, not 9, so the two differ only
     * while FIXED has no entry.
     */
    @Override
    public int getFixedPrecision() {
        Integer precision = precisionMap.get(FormatMode.FIXED);
        if (precision != null) {
            return precision;
        }
        return 10;
    }

    @Override
    public void setPercentType(PercentType percentType) {

    }

    /**
     * DECIMAL gives 3, and every other radix, including null, gives 4; setPrecisionFor does not
     * alter either.
     */
    @Override
    public int getPrecisionFor(Radix radix) {
        return (radix == Radix.DECIMAL) ? 3 : 4;
    }

    @Override
    public void setExponentSeparator(String value) {

    }

    public boolean isRunning() {
        return false;
    }

    public void setPaused(boolean paused) {

    }

    public boolean isPaused() {
        return false;
    }

    /**
     * Stored as given, so getComplexMode returns exactly this value, null included.
     */
    @Override
    public void setComplexMode(ComplexMode complexMode) {
        this.complexMode = complexMode;
    }

    public boolean isCompact() {
        return false;
    }

    @Override
    public void setGraphStartParam(Double value) {

    }

    @Override
    public void putSlot(int index, Comparison comparison) {

    }

    /**
     * Stored in the inherited values map under the key getRoundingMode reads; storing null makes
     * that getter fall back to TEN_POWER.
     */
    @Override
    public void setRoundingMode(ExponentStyle style) {
        values.put("scientificNotationType", style);
    }

    @Override
    public FormatMode getMode() {
        return displayMode;
    }

    public void setTitle(String value) {

    }

    @Override
    public PercentType getPercentType() {
        return PercentType.PERCENT_TYPE_DIVIDE_100;
    }

    public void setCentered(boolean centered) {

    }

    public void setFlag(boolean flag) {

    }

    public boolean isFlagSet() {
        return false;
    }

    public boolean isDark() {
        return false;
    }

    public boolean isReady2() {
        return false;
    }

    /**
     * Fixed at 10; the precision map is not consulted.
     */
    @Override
    public int getEngPrecision() {
        return 10;
    }

    @Override
    public void setBitWidth(BitWidth bitWidth) {

    }

    @Override
    public void setGraphEndParam(Double value) {

    }

    public boolean isAnimated() {
        return false;
    }

    public boolean isTitleShown() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {

    }

    /**
     * Returns null; setBase does not change this.
     */
    @Override
    public Radix getRadix() {
        return null;
    }

    /**
     * Kept in the values map under the same key getConnectionState reads, which makes this one of
     * the few setters with an effect.
     */
    public void setConnectionState(ConnectionState state) {
        values.put("class_ZQuTSwHwCVbLjGPcNyxdzsUXFZCxDP", state);
    }

    public int getModeIndex() {
        return 0;
    }

    @Override
    public void setStatFrequency(boolean active) {

    }

    @Override
    public String getDivisionSign() {
        return "/";
    }

    public boolean isBold() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public char getDecimalSeparator() {
        return '.';
    }

    public int getIndex() {
        return 10000;
    }

    /**
     * Constant; setPolarEnd leaves it unchanged.
     */
    @Override
    public double getPolarEnd() {
        return 6.2831854820251465d;
    }

    @Override
    public void setGraphParamStep(Double value) {

    }

    @Override
    public double getParamStep() {
        return 0.1d;
    }

    @Override
    public StatMode getStatType() {
        return null;
    }

    @Override
    public AngleUnit getAngleUnit() {
        return AngleUnit.RADIAN;
    }

    @Override
    public boolean isGridShown() {
        return false;
    }

    @Override
    public Character getExponentSeparator() {
        return null;
    }

    @Override
    public String getMultiplicationSymbol() {
        return "*";
    }

    @Override
    public void setButtonVisible(ButtonType buttonType, int index, boolean filled) {

    }

    @Override
    public void setPrecisionFor(Radix radix, int precision) {

    }

    /**
     * A new Bounds is built on each call, so callers never share one object; setBounds does not
     * affect the result.
     */
    @Override
    public Bounds getBounds() {
        return new Bounds(-20.0, 20.0, -20.0, 20.0);
    }

    /**
     * Only changes what getMode returns; precision values live in the separate map and are
     * untouched.
     */
    @Override
    public void setMode(FormatMode modeType) {
        displayMode = modeType;
    }

    @Override
    public boolean isEnabled2() {
        return true;
    }

    /**
     * Nothing is stored; setSlotColor ignores its arguments, so this stays equal to the slot
     * passed in.
     */
    @Override
    public int getSlotColor(ButtonType buttonType, int slot) {
        // Returns the slot number itself as the colour, whatever the button type.
        return slot;
    }

    @Override
    public BitWidth getBitWidth() {
        return BitWidth.BIT_32;
    }

    /**
     * Fixed, paired with -20.0 from getGraphStartParam; neither setter for these parameters
     * changes them.
     */
    @Override
    public Double getGraphEndParam() {
        return 20.;
    }

    /**
     * A later call for the same mode overwrites the earlier one; the FIXED and SCI entries also
     * feed getFixedPrecision and getSciPrecision.
     */
    @Override
    public void setPrecision(FormatMode modeType, int precision) {
        precisionMap.put(modeType, precision);
    }

    @Override
    public DisplayFlag getDisplayFlag() {
        return DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
    }

    @Override
    public void setDisplayFontSize(int resId) {

    }

    public boolean isGrouped() {
        return false;
    }

    @Override
    public void setPolarEnd(Double value) {

    }

    @Override
    public int getDisplayFontSize() {
        return 32;
    }

    public boolean isActive() {
        return false;
    }

    public int getCount() {
        return 512;
    }

    @Override
    public boolean isGraphAxesShown() {
        return false;
    }

    @Override
    public Character getGroupSeparator() {
        return null;
    }

    @Override
    public GraphType getTableType() {
        return GraphType.FX_GX;
    }

    @Override
    public boolean isBlinkCursor() {
        return false;
    }

    @Override
    public void setTableConfigMode(InputMode inputMode) {

    }

    /**
     * Same lookup as getFixedPrecision but for SCI, defaulting to 10 when nothing is stored.
     */
    @Override
    public int getSciPrecision() {
        Integer precision = precisionMap.get(FormatMode.SCI);
        if (precision != null) {
            return precision;
        }
        return 10;
    }

    @Override
    public InputMode getTableConfigMode() {
        return InputMode.AUTO;
    }

    public boolean isReady() {
        return true;
    }

    /**
     * A new DefaultDocumentState is built on each call, so changes made to one returned object are
     * not seen by the next caller.
     */
    @Override
    public DocumentState getDocumentState() {
        return new DefaultDocumentState();
    }

    @Override
    public void setTableType(GraphType graphType) {

    }

    @Override
    public void setPolarStart(Double value) {

    }

    @Override
    public boolean isGraphIndependentZoom() {
        return false;
    }

    @Override
    public void setStatType(StatMode statMode) {

    }

    public boolean isSplit() {
        return false;
    }

    /**
     * Every index reports EQUAL; putSlot stores nothing, so no index is checked or remembered.
     */
    @Override
    public Comparison getOperator(int index) {
        return Comparison.EQUAL;
    }

    /**
     * Fixed at 100, independent of the map, whereas getPrecision(NORMAL) gives 9 until a value is
     * set.
     */
    @Override
    public int getNormalPrecision() {
        return 100;
    }

    @Override
    public boolean isEngineering() {
        return false;
    }

    @Override
    public ButtonType getGraphMode() {
        return ButtonType.FUNCTION;
    }

    @Override
    public boolean isGrouping() {
        return false;
    }

    @Override
    public void setBase(Radix radix) {

    }

    public boolean isVisible() {
        return false;
    }

    @Override
    public void setBounds(double xMin, double xMax, double yMin, double yMax) {

    }

    public boolean isEnabled3() {
        return false;
    }

    @Override
    public boolean isStatFrequency() {
        return true;
    }

    public boolean isLocked2() {
        return false;
    }

    @Override
    public double getPolarStart() {
        return 0.0d;
    }

    @Override
    public void setPolarStep(Double value) {

    }

    @Override
    public double getPolarStep() {
        return 0.1d;
    }

    @Override
    public int getTableMaxEntries() {
        return 200;
    }

    @Override
    public double getGraphStartParam() {
        return -20.0d;
    }

    /**
     * Returns CONNECTED until setConnectionState has stored a value under this key.
     */
    @Override
    public ConnectionState getConnectionState() {
        return (ConnectionState) values.getOrDefault("class_ZQuTSwHwCVbLjGPcNyxdzsUXFZCxDP", ConnectionState.CONNECTED);
    }

    public void setVisible(boolean visible) {

    }
}
