/*
 * Declares paired accessors for the calculator's radix, fixed-point bit width, complex mode, angle
 * unit and percent type, which CalculatorView inherits.
 */
package qualatra.settings3;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.config2.AngleUnit;
import qualatra.config2.ComplexMode;
import qualatra.config2.PercentType;

public interface CalcState {

    Radix getRadix();

    void setBase(Radix str);

    FixedPoint.BitWidth getBitWidth();

    void setBitWidth(FixedPoint.BitWidth eml);

    void setComplexMode(ComplexMode mode);

    ComplexMode getComplexMode();

    void setAngleUnit(AngleUnit unit);

    AngleUnit getAngleUnit();

    PercentType getPercentType();

    void setPercentType(PercentType eml);










}
