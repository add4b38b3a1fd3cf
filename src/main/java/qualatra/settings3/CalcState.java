package qualatra.settings3;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.config2.AngleUnit;
import qualatra.config2.ComplexMode;
import qualatra.config2.PercentType;

/**
 * Getter and setter names do not always match: getBaseUnit pairs with setBase.
 */
public interface CalcState {

    Radix getBaseUnit();

    void setBase(Radix str);

    /**
     * Despite the name, this returns a FixedPoint.BitWidth; setTheme takes the same type.
     */
    FixedPoint.BitWidth getTheme();

    void setTheme(FixedPoint.BitWidth eml);

    void setDisplay(ComplexMode mode);

    ComplexMode getDisplay();

    void setMeasure(AngleUnit unit);

    AngleUnit getMeasure();

    PercentType getSettings();

    void setSettings(PercentType eml);

    int getCount();

    int getIndex();

    void setFlag(boolean b);

    boolean isFlagSet();

    boolean isReady2();

    boolean isActive();

    boolean isLocked();

    boolean isVisible();

    void setVisible(boolean bool);

    boolean isEnabled3();
}
