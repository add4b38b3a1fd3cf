package qualatra.baseconv;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.keyboard.ActivityCallbacks;

public interface BaseNView extends ActivityCallbacks {
    @Override
    boolean insertDigit5();

    boolean insertDigitE();

    @Override
    boolean insertDigit0();

    @Override
    boolean insertDigit3();

    boolean insertUnsignedShiftRight();

    boolean insertMod();

    @Override
    boolean insertDigit4();

    boolean insertNor();

    boolean insertShiftRight();

    boolean switchToBinary();

    @Override
    boolean insertAdd();

    @Override
    boolean insertDigit2();

    @Override
    boolean insertSubtract();

    boolean switchToOctal();

    boolean insertDigitF();

    boolean insertNot();

    boolean insertAnd();

    boolean insertDigitA();

    boolean insertNand();

    boolean insertRotateRight();

    boolean insertDigitB();

    /**
     * Sets the fixed width that later conversions and evaluations use.
     */
    boolean changeBitSize(FixedPoint.BitWidth newBitSize);

    boolean insertXor();

    @Override
    boolean insertDigit1();

    boolean switchToDecimal();

    @Override
    boolean insertDigit9();

    @Override
    boolean insertOpenBracket();

    boolean insertDigitC();

    @Override
    boolean insertCloseBracket();

    boolean switchToHexadecimal();

    @Override
    boolean moveCursorLeft();

    @Override
    boolean insertDivide();

    boolean insertShiftLeft();

    @Override
    boolean insertDigit7();

    @Override
    boolean insertNegativeSign();

    /**
     * Converts the current expression from existingBase to newBase and makes newBase current.
     */
    boolean changeBase(Radix existingBase, Radix newBase);

    boolean insertXnor();

    @Override
    boolean moveCursorRight();

    @Override
    boolean insertAnswer();

    @Override
    boolean insertComma();

    boolean insertOr();

    @Override
    boolean insertDigit6();

    @Override
    boolean insertMultiply();

    boolean insertDigitD();

    @Override
    boolean insertDecimalPoint();

    @Override
    boolean insertDigit8();

    boolean insertRotateLeft();

    @Override
    boolean deleteRight();

    @Override
    boolean insertParentheses();
}
