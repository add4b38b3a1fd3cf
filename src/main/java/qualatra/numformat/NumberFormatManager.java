/*
 * Turns a NumberToken into a cell of display tokens, or turns a number into a string. The mode
 * selects the exact, fixed, engineering, SI-prefixed engineering or scientific formatter, each
 * with its own precision. The resulting string is converted one character at a time into digit,
 * separator, sign, power-of-ten or SI-prefix nodes. When the string holds an exponent,
 * layoutExponent splits off the mantissa and builds either a times-ten superscript form or an
 * inline power-of-ten form, depending on ExponentStyle. If formatting throws, the result is a cell
 * holding the original token.
 */
package qualatra.numformat;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.format5.FormatSettings;
import qualatra.operator2.Operator;
import qualatra.operator2.OperatorFactory;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.util2.Logger;

import java.math.BigDecimal;

public class NumberFormatManager {

    private static final String TAG = "DecimalFormatManager";
    /**
     * layoutDefault uses this for all three precisions; layoutWithContext uses the same literal 10
     * when settings are null.
     */
    private static final int DEFAULT_PRECISION = 10;

    /**
     * Maps one output character to one node; mode changes the result only for 'E' and for
     * one-letter SI prefix symbols.
     */
    public static MathNode charToNode(char c, FormatMode mode) {
        switch (c) {
            case '0': return TokenFactory.digit0();
            case '1': return TokenFactory.digit1();
            case '2': return TokenFactory.digit2();
            case '3': return TokenFactory.digit3();
            case '4': return TokenFactory.digit4();
            case '5': return TokenFactory.digit5();
            case '6': return TokenFactory.digit6();
            case '7': return TokenFactory.digit7();
            case '8': return TokenFactory.digit8();
            case '9': return TokenFactory.digit9();
            case '.': return TokenFactory.decimalSeparator();
            case '-': return OperatorFactory.subtractOperator();
            case '+': return OperatorFactory.plusOperator();
            // Lowercase 'e' always becomes a power-of-ten token, whatever the mode.
            case 'e':
                return qualatra.calc.value.base.TokenFactory.newPowTen();
            // In ENG_SI mode, 'E' is the prefix with exponent 18 from exponentOf, because
            // SiPrefixFormatter may end a string with that prefix letter.
            case 'E':
                if (mode == FormatMode.ENG_SI) {
                    return OperatorFactory.prefix("E", "10^" + SiPrefixFormatter.exponentOf("E"));
                }
                return qualatra.calc.value.base.TokenFactory.newPowTen();
            default:
                // Only one-character symbols can match a char; the empty symbol never does.
                if (mode == FormatMode.ENG_SI) {
                    String[] symbols = SiPrefixFormatter.prefixSymbols;
                    for (String p : symbols) {
                        if (p.equals(Character.toString((c)))) {
                            return OperatorFactory.prefix(p, "10^" + SiPrefixFormatter.exponentOf(p));
                        }
                    }
                }
                // Any other character, such as a grouping separator, becomes a plain string token.
                return new StringToken(c);
        }
    }

    public static Cell layoutDefault(NumberToken value, FormatMode mode) {
        return layoutNumber(value, mode, ExponentStyle.TEN_POWER, DEFAULT_PRECISION, DEFAULT_PRECISION, DEFAULT_PRECISION);
    }

    public static Cell layoutWithContext(NumberToken value, FormatMode mode, FormatSettings settings) {
        // When settings are null, every precision is 10 and the style is TEN_POWER;
        // getRoundingMode supplies the exponent style otherwise.
        int eng = settings != null ? settings.getEngPrecision() : 10;
        int fix = settings != null ? settings.getFixedPrecision() : 10;
        int sci = settings != null ? settings.getSciPrecision() : 10;
        ExponentStyle exponentStyle = settings != null ? settings.getRoundingMode() : ExponentStyle.TEN_POWER;
        // The arguments are passed as sci, fix, eng to match layoutNumber's parameter order.
        return layoutNumber(value, mode, exponentStyle, sci, fix, eng);
    }

    public static String formatAsPlain(String input) {
        return new PlainFormatter().formatPlain(input);
    }

    public static String formatEngineering(Number input, int significantDigits) {
        return new EngineerFormatter().formatWithPrecision(input, significantDigits);
    }

    public static String formatEngineeringSi(Number input, int significantDigits) {
        return new SiPrefixFormatter().formatSiPrefixed(input, significantDigits);
    }

    public static String formatExact(String input) {
        return new ExactFormatter().formatExactly(input);
    }

    public static String formatFixed(Number input, int decimalDigits) throws NumberFormatException {
        return new FixedFormatter().formatFixedDigits(input, decimalDigits);
    }

    /**
     * A string-only counterpart of layoutNumber's switch. In NORMAL mode a BigDecimal of 1E25
     * passes "1E+25" to formatExact, whose exponent of 25 selects its scientific pattern. A null
     * mode throws NullPointerException at the switch.
     */
    public static String formatWithMode(Number value, FormatMode mode, int sci, int fix, int eng) {
        switch (mode) {
            case NORMAL:
                return formatExact(value.toString());
            case FIXED:
                return formatFixed(value, fix);
            case ENG:
                return formatEngineering(value, eng);
            case ENG_SI:
                return formatEngineeringSi(value, eng);
            case SCI:
                return formatScientific(value, sci);
            default:
                return value.toString();
        }
    }

    /**
     * settings must be non-null here, unlike in layoutWithContext.
     */
    public static String formatWithSettings(Number value, FormatSettings settings) {
        return formatWithMode(value, settings.getMode(), settings.getSciPrecision(), settings.getFixedPrecision(), settings.getEngPrecision());
    }

    public static String formatScientific(Number number, int significantDigits) {
        return new ScientificFormatter().formatScientificDigits(number, significantDigits);
    }

    /**
     * NORMAL formats the token's own value string, so the exact text is used; all other modes
     * format the BigDecimal.
     */
    public static Cell layoutNumber(NumberToken value, FormatMode mode, ExponentStyle exponentStyle, int sci, int fix, int eng) {
        try {
            BigDecimal bd = value.toBigDecimal();

            String formatted;
            switch (mode) {
                case NORMAL:
                    formatted = formatExact(value.getValueString());
                    break;
                case FIXED:
                    formatted = formatFixed(bd, fix);
                    break;
                case ENG:
                    formatted = formatEngineering(bd, eng);
                    break;
                case ENG_SI:
                    formatted = formatEngineeringSi(bd, eng);
                    break;
                case SCI:
                    formatted = formatScientific(bd, sci);
                    break;
                default:
                    formatted = value.getValueString();
                    break;
            }

            // Strings with no exponent letter are mapped directly; reserve presizes the cell for
            // one node per character.
            if (!formatted.contains("E") && !formatted.contains("e")) {
                Cell expr = new Cell();
                expr.reserve(formatted.length());
                appendChars(expr, formatted, mode);
                return expr;
            }

            return layoutExponent(formatted, exponentStyle, mode);
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        return new Cell(new MathNode[]{value});
    }

    /**
     * With TEN_POWER, "1.5E-7" becomes 1 . 5 × 10 ^ superscript-open - 7 superscript-close. With
     * E_CHARACTER, it becomes 1 . 5, a power-of-ten token, then - 7.
     */
    public static Cell layoutExponent(String formatted, ExponentStyle exponentStyle, FormatMode mode) {
        Cell expr = new Cell();
        expr.reserve(formatted.length());

        if (formatted.contains("E") || formatted.contains("e")) {
            String[] parts = formatted.split("[Ee]");
            // Only a split into exactly two parts takes the exponent layout. ENG_SI output such as
            // "1.5E" splits into one part, because split drops trailing empty strings, so it is
            // appended whole and charToNode turns the 'E' into a prefix.
            if (parts.length == 2) {
                if (exponentStyle == ExponentStyle.TEN_POWER) {
                    appendChars(expr, parts[0], mode);
                    expr.add(OperatorFactory.timesOperator());
                    expr.add(new NumberToken(10));

                    Operator pow = OperatorFactory.powerOperator();
                    expr.add(pow);

                    MathNode exponentOpen = qualatra.brackets.TokenFactory.newSuperscriptOpen();
                    expr.add(exponentOpen);
                    appendChars(expr, parts[1], mode);
                    qualatra.brackets.BracketToken b = qualatra.brackets.TokenFactory.newSuperscriptClose();
                    expr.add(b);
                    // Links the superscript opener to its power operator and closing bracket.
                    exponentOpen.link(pow, b);
                    return expr;
                } else {
                    appendChars(expr, parts[0], mode);
                    expr.add(qualatra.calc.value.base.TokenFactory.newPowTen());
                    appendChars(expr, parts[1], mode);
                    return expr;
                }
            }
        }

        appendChars(expr, formatted, mode);
        return expr;
    }

    /**
     * Passes mode through so that, in ENG_SI, prefix letters become prefix operators instead of
     * string tokens.
     */
    public static void appendChars(Cell expr, String formatted, FormatMode mode) {
        for (int i = 0; i < formatted.length(); i++) {
            char c = formatted.charAt(i);
            expr.add(charToNode(c, mode));
        }
    }
}
