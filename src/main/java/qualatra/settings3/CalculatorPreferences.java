/*
 * Declares the calculator's stored options as plain getters and setters with no behavior of their
 * own. They cover display and input switches, number formatting, angle and complex modes, base-n
 * radix and bit width, statistics and table modes, the graph parameter and polar ranges, and
 * numeric limits for time, recursion, loops and precision. Not every getter has a setter, and some
 * setters have no getter here, so some options are read-only and some are write-only through this
 * interface.
 */
package qualatra.settings3;

import qualatra.mode.ValueMode;
import qualatra.calc.mode.ButtonType;
import qualatra.calc.mode.Comparison;
import qualatra.keypad.FractionKeyPosition;
import qualatra.bitops.Radix;
import qualatra.bitops.FixedPoint;
import qualatra.style.ConnectionState;
import qualatra.config2.AngleUnit;
import qualatra.config2.ComplexMode;
import qualatra.config2.PercentType;
import qualatra.numformat.FormatMode;
import qualatra.numformat.ExponentStyle;
import qualatra.matrixview.GraphType;
import qualatra.statistics2.StatMode;
import qualatra.view3.InputMode;
import qualatra.builder.DisplayFlag;

/**
 * The calculator settings that CalculatorSettings reads from and writes to the app's preferences,
 * beyond what the display and graph interfaces ask for.
 */
public interface CalculatorPreferences {
    ComplexMode getComplexMode();

    boolean isSymbolBarShown();

    /**
     * Graph mode is typed as a ButtonType, the same type that keys button visibility in
     * setButtonVisible.
     */
    void setGraphMode(ButtonType mode);

    void setLastEditedDocument(String name);

    boolean isTableUseGx();

    ExponentStyle getExponentStyle();

    boolean isPlaySound();

    void setPercentType(PercentType percentType);

    boolean isInstantResultIntegral();

    /**
     * Takes a String, while both separator getters answer a boxed Character.
     */
    void setThousandthSeparator(String thousandSeparator);

    boolean isScreenOn();

    /**
     * This and the recursion, loop and precision limits are plain ints; the interface fixes no
     * unit or range for them.
     */
    int getCalculationTimeout();

    void setInstantResult(boolean instantResult);

    boolean isHistorySorted();

    void setComplexMode(ComplexMode complexMode);

    boolean isAutoCloseBracket();

    /**
     * The parameter and polar range setters all take a boxed Double, while GraphSession returns
     * the start, step and polar values as primitive doubles and only the end parameter as a
     * Double.
     */
    void setGraphParamStep(Double value);

    void setExponentStyle(ExponentStyle exponentStyle);

    FormatMode getFormatMode();

    void setEncryptedValue(String value);

    PercentType getPercentType();

    int getBaseDigits();

    void setHistorySorted(boolean historySorted);

    void setImplicitMultiplication(boolean isImplicitMultiplication);

    boolean isImplicitMultiplication();

    boolean isPageScroll();

    boolean isSymbolicOutput();

    void setBitWidth(FixedPoint.BitWidth bitWidth);

    void setGraphEndParam(Double value);

    boolean isAutoRemoveOp();

    boolean isAlwaysTrue();

    boolean isCalculateExpExactly();

    void setAngleUnit(AngleUnit angleUnit);

    Radix getRadix();

    void setConnectionState(ConnectionState connectionState);

    int getVibrateStrength();

    void setStatFrequency(boolean statFrequency);

    String getDivisionSign();

    boolean isDecimalClearScreen();

    boolean isKeyboardScroll();

    int getLoopIterationLimit();

    void setInstantResultIntegral(boolean isInstantResultIntegral);

    void setPolarStep(Double startParam);

    StatMode getStatType();

    AngleUnit getAngleUnit();

    /**
     * Two getters with close names exist, getThousandthSeparator and getThousandSeparator, both
     * returning Character; callers must pick the one they mean.
     */
    Character getThousandthSeparator();

    String getMultiplicationSymbol();

    /**
     * Visibility is stored per button type and per slot position, so the same type can be shown in
     * one slot and hidden in another.
     */
    void setButtonVisible(ButtonType type, int position, boolean isVisible);

    /**
     * Grouping is kept per radix, so each base can have its own group size.
     */
    void setDigitGrouping(Radix radix, int digitGrouping);

    void setFormatMode(FormatMode formatMode);

    boolean isPointDecimal();

    FixedPoint.BitWidth getBitWidth();

    DisplayFlag getDisplayFlag();

    void setDisplayFontSize(int textSize);

    boolean isAutoAddMultiplyBeforeFraction();

    void setPolarEnd(Double value);

    int getDisplayFontSize();

    boolean isCas();

    int getRecursionLimit();

    Character getThousandSeparator();

    GraphType getTableType();

    boolean isBlinkCursor();

    void setTableConfigMode(InputMode inputMode);

    InputMode getTableConfigMode();

    ValueMode getLabelStyle();

    boolean isRelaxedSyntax();

    void setTableType(GraphType tableType);

    void setGraphStartParam(Double startParam);

    void setStatType(StatMode statType);

    boolean isVibrate();

    /**
     * Read by integer slot position, the same indexing that setButtonVisible uses.
     */
    Comparison getOperator(int position);

    int getPrecisionLimit();

    boolean isIndianDigitGrouping();

    ButtonType getGraphMode();

    boolean isTraditionalForm();

    FractionKeyPosition getFractionKeyPosition();

    boolean isAutoDetectDms();

    boolean isUnsupported();

    boolean isStatFrequency();

    boolean isInstantResult();

    void setPolarStart(Double value);

    int getTableMaxEntries();

    boolean isIgnoreInfixAtEnd();

    void setSymbolic(boolean symbolic);
}
