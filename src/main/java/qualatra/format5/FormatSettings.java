/*
 * Contract for number-formatting settings: separators, mode, engineering and grouping flags, and
 * precisions per mode and per radix. Three methods have defaults: the rounding style is TEN_POWER,
 * setRoundingMode does nothing, and getMaxDigits is 1000, so an implementer that stores a rounding
 * style must override both rounding methods.
 */
package qualatra.format5;

import qualatra.bitops.Radix;
import qualatra.numformat.ExponentStyle;
import qualatra.numformat.FormatMode;

public interface FormatSettings {
    void setDecimalSeparator(String str);

    void setGroupSeparator(String str);

    default ExponentStyle getRoundingMode() {
        return ExponentStyle.TEN_POWER;
    }

    int getPrecision(FormatMode mode);

    int getFixedPrecision();

    int getPrecisionFor(Radix radix);

    void setExponentSeparator(String str);

    default void setRoundingMode(ExponentStyle roundingMode) {
    }

    FormatMode getMode();

    int getEngPrecision();

    char getDecimalSeparator();

    default int getMaxDigits() {
        return 1000;
    }

    Character getExponentSeparator();

    void setPrecisionFor(Radix radix, int i);

    void setMode(FormatMode mode);

    boolean isEnabled2();

    void setPrecision(FormatMode mode, int i);

    Character getGroupSeparator();

    int getSciPrecision();

    int getNormalPrecision();

    boolean isEngineering();

    boolean isGrouping();
}
