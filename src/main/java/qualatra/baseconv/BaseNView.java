/*
 * Declares the key and mode operations of a base-N keypad on top of ActivityCallbacks. These are
 * the digits 0–9 and A–F, bitwise, shift and rotate operators, radix switches, bit-width changes
 * and cursor and editing keys. Methods marked @Override redeclare members of ActivityCallbacks,
 * and the rest are specific to base-N. BaseNFragment implements every method.
 */
package qualatra.baseconv;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.keyboard.ActivityCallbacks;

public interface BaseNView extends ActivityCallbacks {
    @Override
    boolean onDigit5();

    boolean insertDigitE();

    @Override
    boolean onDigit0();

    @Override
    boolean onDigit3();

    boolean insertUnsignedShiftRight();

    boolean insertMod();

    @Override
    boolean onDigit4();

    boolean insertNor();

    boolean insertShiftRight();

    boolean switchToBinary();

    @Override
    boolean onPlus();

    @Override
    boolean onDigit2();

    @Override
    boolean onMinus();

    boolean switchToOctal();

    boolean insertDigitF();

    boolean insertNot();

    boolean insertAnd();

    boolean insertDigitA();

    boolean insertNand();

    boolean insertRotateRight();

    boolean insertDigitB();

    /**
     * BaseNFragment stores the new width in the document holder and refreshes the display. Digits
     * already typed are not converted.
     */
    boolean changeBitSize(FixedPoint.BitWidth newBitSize);

    boolean insertXor();

    @Override
    boolean onDigit1();

    boolean switchToDecimal();

    @Override
    boolean onDigit9();

    @Override
    boolean onOpenParenthesis();

    boolean insertDigitC();

    @Override
    boolean onCloseParenthesis();

    boolean switchToHexadecimal();

    @Override
    boolean onLeft();

    @Override
    boolean onDivide();

    boolean insertShiftLeft();

    @Override
    boolean onDigit7();

    @Override
    boolean onNegate();

    /**
     * The caller passes the radix the present digits are written in, so the conversion knows its
     * source radix. BaseNFragment passes its base field and updates that field only if the
     * conversion succeeds.
     */
    boolean changeBase(Radix existingBase, Radix newBase);

    boolean insertXnor();

    @Override
    boolean onRight();

    @Override
    boolean onAnswer();

    @Override
    boolean onTermSeparator();

    boolean insertOr();

    @Override
    boolean onDigit6();

    @Override
    boolean onTimes();

    boolean insertDigitD();

    @Override
    boolean onDecimalPoint();

    @Override
    boolean onDigit8();

    boolean insertRotateLeft();

    @Override
    boolean onDelete();

    /**
     * In BaseNFragment this forwards to onOpenParenthesis.
     */
    boolean insertParentheses();
}
