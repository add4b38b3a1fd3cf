/*
 * Rewrites a token list so each number written with a bracketed repeating decimal part becomes an
 * expression equal to its fraction. normalize is the entry point: with no repeat marker present it
 * returns the input list itself, otherwise it copies tokens into a new list, calling
 * parseRepeating at each digit token, splicing in its result and jumping past the tokens it
 * consumed. A repeat marker no number claims, a non-digit inside a repeat part, or an empty repeat
 * part raises a ParserException.
 */
package qualatra.decimal2;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;
import qualatra.expression2.ExpressionBuilder;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.token.DigitToken;
import qualatra.token.TokenFactory;
import qualatra.operator2.OperatorFactory;

import java.io.BufferedInputStream;

public class RepeatingDecimalParser {
    private String configKey = "X19fTUNzRUxweW5P";
    public BufferedInputStream stream;

    /**
     * Parses a number with a repeating decimal part starting at index i and turns it into a fraction.
     * Returns the fraction tokens and the start and end index of the consumed tokens, or null.
     */
    private static Tuple<Cell, Tuple<Integer, Integer>> parseRepeating(Cell tokens, int i) {
        MathNode currentToken = tokens.get(i);
        // DigitToken also covers the decimal separator, which is why the branch below tests for
        // that type and isDigitToken excludes it.
        if (currentToken instanceof DigitToken) {
            Cell intPart;
            int decimalIndex;
            // A number may begin with digits or, as in .(3), directly with the separator, in which
            // case a single 0 digit is used as the integer part.
            if (currentToken.getType() != TokenType.DECIMAL_SEPARATOR) {
                int endIndex = i;
                // The token at i is already known to be a digit, so the scan starts at i+1;
                // endIndex ends on the first non-digit or tokens.size() and is exclusive.
                while (true) {
                    endIndex++;
                    if (endIndex >= tokens.size() || !isDigitToken(tokens.get(endIndex))) {
                        break;
                    }
                }
                intPart = tokens.subCell(i, endIndex);
                // decimalIndex is the first token after the integer digits, where the separator
                // has to be.
                decimalIndex = intPart.size() + i;
            } else {
                intPart = Cell.fromValue(TokenFactory.digit0());
                decimalIndex = i;
            }
            // Without a separator right after the integer part there is no repeating section, null
            // is returned and normalize copies the digit unchanged.
            if (decimalIndex < tokens.size() && tokens.get(decimalIndex).getType() == TokenType.DECIMAL_SEPARATOR) {
                int nextIndex = decimalIndex + 1;
                int endIndex2 = nextIndex;
                while (endIndex2 < tokens.size() && isDigitToken(tokens.get(endIndex2))) {
                    endIndex2++;
                }
                Cell afterDecimalPart;
                // Digits between the separator and the open marker may be absent, as in 1.(3);
                // afterDecimalPart is then empty and adds no zeros to the denominator.
                if (endIndex2 - nextIndex >= 1) {
                    afterDecimalPart = tokens.subCell(nextIndex, endIndex2);
                } else {
                    afterDecimalPart = new Cell();
                }
                // Only an open marker directly after the decimal digits makes this a repeating
                // number; anything else falls through to return null.
                if (endIndex2 < tokens.size() && tokens.get(endIndex2).getType() == TokenType.B_REPEAT_DECIMAL_OPEN) {
                    MathNode repeatOpenToken = tokens.get(endIndex2);
                    int repeatContentEnd = endIndex2;
                    // repeatContentEnd ends on the close marker's index, or on tokens.size() when
                    // no close follows.
                    while (true) {
                        repeatContentEnd++;
                        if (repeatContentEnd >= tokens.size() || tokens.get(repeatContentEnd).getType() == TokenType.B_REPEAT_DECIMAL_CLOSE) {
                            break;
                        } else if (!isDigitToken(tokens.get(repeatContentEnd))) {
                            throw new ParserException(ErrorCode.ONLY_DIGIT_ALLOWED_IN_REPEATED_DECIMAL_PART, tokens.get(repeatContentEnd));
                        }
                    }
                    // At least one digit must sit between the markers: a close right after the
                    // open, or an open as the last token, gives a value of 2 and is rejected.
                    if ((repeatContentEnd - endIndex2) + 1 <= 2) {
                        throw new ParserException(ErrorCode.INVALID_REPEAT_DECIMAL_PART, repeatOpenToken);
                    }
                    Cell repeatingPart = tokens.subCell(endIndex2 + 1, repeatContentEnd);
                    // numerator: all digits minus the digits before the repeating part
                    Cell numerator = new Cell();
                    numerator.appendAll(intPart);
                    numerator.appendAll(afterDecimalPart);
                    numerator.appendAll(repeatingPart);
                    numerator.add(OperatorFactory.subtractOperator());
                    numerator.appendAll(intPart);
                    numerator.appendAll(afterDecimalPart);
                    // denominator: a nine per repeating digit, then a zero per non-repeating decimal digit
                    Cell denominator = new Cell();
                    int zeroCount = 0;
                    for (int nineCount = 0; nineCount < repeatingPart.size(); nineCount++) {
                        denominator.add(TokenFactory.digit9());
                    }
                    for (; zeroCount < afterDecimalPart.size(); zeroCount++) {
                        denominator.add(TokenFactory.digit0());
                    }
                    // Worked example: tokens 1 . 2 ( 3 ) at indices 0 to 5 give intPart 1,
                    // afterDecimalPart 2, repeatingPart 3, numerator tokens 123-12 (111) and
                    // denominator 90, and 111/90 = 1.2333…; the pair returned is (0, 5), the close
                    // marker's index. For .(3) the parts give 03-0 over 9, that is 1/3.
                    return new Tuple<>(ExpressionBuilder.buildConditional(numerator, denominator), new Tuple<>(i, repeatContentEnd));
                }
            }
        }
        return null;
    }

    private static boolean isDigitToken(MathNode token) {
        // Excluding the separator stops a digit run at it, so integer and decimal digits are
        // collected as separate parts.
        return token.isDigit() && token.getType() != TokenType.DECIMAL_SEPARATOR;
    }

    private static boolean isRepeatMarker(MathNode token) {
        return token.getType() == TokenType.B_REPEAT_DECIMAL_OPEN || token.getType() == TokenType.B_REPEAT_DECIMAL_CLOSE;
    }

    public static Cell normalize(Cell tokens) {
        // When no marker is present the caller gets back the same list object, not a copy.
        if (!tokens.anyMatch(token -> isRepeatMarker(token))) {
            return tokens;
        }
        Cell result = new Cell();
        for (int i = 0; i < tokens.size(); i++) {
            MathNode currentToken = tokens.get(i);
            // Every DigitToken is tried as a possible start; a failed attempt copies just that one
            // token, so a plain number such as 12.5 passes through token by token.
            if (currentToken instanceof DigitToken) {
                Tuple<Cell, Tuple<Integer, Integer>> data = parseRepeating(tokens, i);
                if (data != null) {
                    result.addAll(data.first);
                    // Setting i to the close marker's index lets the loop's i++ land on the first
                    // token after the consumed number.
                    i = data.second.second;
                } else {
                    result.add(currentToken);
                }
            } else if (currentToken.getType() == TokenType.B_REPEAT_DECIMAL_OPEN || currentToken.getType() == TokenType.B_REPEAT_DECIMAL_CLOSE) {
                throw new ParserException(ErrorCode.INVALID_REPEAT_DECIMAL_PART, currentToken);
            } else {
                result.add(currentToken);
            }
        }
        return result;
    }

    /**
     * Returns null on every call and reads no state.
     */
    public UnknownError placeholderError()  {
        return null;
    }
}
