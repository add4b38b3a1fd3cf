package qualatra.token;

import qualatra.json.Element2;
import qualatra.token.TokenType;
import qualatra.calc.value.base.MathNode;

import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Builds token instances; every method returns a new object, so callers may change what they
 * receive without affecting other callers.
 */
public class TokenFactory {

    protected Long id;
    private RuntimeException lastError;

    /**
     * Not instantiated; all factory methods are static.
     */
    private TokenFactory() {
    }

    private NoClassDefFoundError createError() {
        return null;
    }

    /**
     * Rebuilds a token from JSON by its "tokenClass" value, which must match the tags written by
     * NumberToken.saveTo ("number") and DigitToken.saveTo ("digit"). A missing or unknown class
     * yields null, so callers have to check the result.
     */
    public static MathNode createToken(TokenType type, Element2 json) {
        String tokenClass = json.getString("tokenClass");
        if (tokenClass != null) {
            if (tokenClass.equals("number")) {
                return new NumberToken(json);
            }
            if (tokenClass.equals("digit")) {
                return new DigitToken(json);
            }
        }
        return null;
    }


    /**
     * Returns the A digit.
     *
     * @return the A digit.
     */
    public static DigitToken digitA() {
        // Digits 0 to 9 and letters A to F use the same text as display symbol and machine digit.
        return new DigitToken("A", TokenType.DIGIT_A);
    }

    /**
     * Returns the B digit.
     *
     * @return the B digit.
     */
    public static DigitToken digitB() {
        return new DigitToken("B", TokenType.DIGIT_B);
    }

    /**
     * Returns the decimal separator.
     *
     * @return the decimal separator.
     */
    public static DigitToken decimalSeparator() {
        // Unlike the digits, this passes display text and machine digit separately, though both
        // are "." here.
        return new DigitToken(".", ".", TokenType.DECIMAL_SEPARATOR);
    }

    /**
     * Returns the C digit.
     *
     * @return the C digit.
     */
    public static DigitToken digitC() {
        return new DigitToken("C", TokenType.DIGIT_C);
    }

    /**
     * Returns the D digit.
     *
     * @return the D digit.
     */
    public static DigitToken digitD() {
        return new DigitToken("D", TokenType.DIGIT_D);
    }

    /**
     * Returns the E digit.
     *
     * @return the E digit.
     */
    public static DigitToken digitE() {
        return new DigitToken("E", TokenType.DIGIT_E);
    }

    /**
     * Returns the 8 digit.
     *
     * @return the 8 digit.
     */
    public static DigitToken digit8() {
        return new DigitToken("8", TokenType.DIGIT_8);
    }


    /**
     * Returns the 5 digit.
     *
     * @return the 5 digit.
     */
    public static DigitToken digit5() {
        return new DigitToken("5", TokenType.DIGIT_5);
    }

    /**
     * Returns the 4 digit.
     *
     * @return the 4 digit.
     */
    public static DigitToken digit4() {
        return new DigitToken("4", TokenType.DIGIT_4);
    }

    /**
     * Returns the 9 digit.
     *
     * @return the 9 digit.
     */
    public static DigitToken digit9() {
        return new DigitToken("9", TokenType.DIGIT_9);
    }

    /**
     * Returns the 1 digit.
     *
     * @return the 1 digit.
     */
    public static DigitToken digit1() {
        return new DigitToken("1", TokenType.DIGIT_1);
    }

    /**
     * Returns the 7 digit.
     *
     * @return the 7 digit.
     */
    public static DigitToken digit7() {
        return new DigitToken("7", TokenType.DIGIT_7);
    }

    /**
     * Returns the 6 digit.
     *
     * @return the 6 digit.
     */
    public static DigitToken digit6() {
        return new DigitToken("6", TokenType.DIGIT_6);
    }

    /**
     * Returns the 3 digit.
     *
     * @return the 3 digit.
     */
    public static DigitToken digit3() {
        return new DigitToken("3", TokenType.DIGIT_3);
    }

    /**
     * Returns the 2 digit.
     *
     * @return the 2 digit.
     */
    public static DigitToken digit2() {
        return new DigitToken("2", TokenType.DIGIT_2);
    }

    /**
     * Returns the 0 digit.
     *
     * @return the 0 digit.
     */
    public static DigitToken digit0() {
        return new DigitToken("0", TokenType.DIGIT_0);
    }

    /**
     * Returns the F digit.
     *
     * @return the F digit.
     */
    public static DigitToken digitF() {
        return new DigitToken("F", TokenType.DIGIT_F);
    }

    public FileOutputStream openOutput() {
        return null;
    }

    public FileInputStream openInput() {
        return null;
    }
}
