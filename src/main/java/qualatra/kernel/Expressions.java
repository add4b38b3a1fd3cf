package qualatra.kernel;

import org.hipparchus.fraction.BigFraction;

import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.json.Element2;
import qualatra.token.NumberToken;
import qualatra.token.TokenType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.function.Predicate;

/**
 * Token-list steps done before a cell is read as an expression. The keypad enters a number
 * digit by digit (digits, the decimal separator and the ×10^ mark); normalize joins each such
 * run into one number token.
 */
public final class Expressions {
    private Expressions() {
    }

    /**
     * Joins each run of digit tokens in place into one NumberToken, read in base ten.
     */
    public static void normalize(Cell cell) {
        joinDigits(cell, Radix.DECIMAL);
    }

    /**
     * A copy of the cell whose digit runs are numbers read in the given radix (BASE-N input).
     */
    public static Cell applyRadix(Cell cell, Radix radix) {
        Cell copy = cell.copy();
        joinDigits(copy, radix);
        return copy;
    }

    /**
     * A normalized copy of the cell.
     */
    public static Cell prepare(Cell cell) {
        Cell copy = cell.copy();
        normalize(copy);
        return copy;
    }

    public static Cell prepare(Cell cell, EvaluationConfig config) {
        return prepare(cell);
    }

    /**
     * A normalized copy of the cell as a plain list.
     */
    public static Cell toList(Cell cell) {
        return prepare(cell);
    }

    /**
     * Whether the index lies in the list and its token passes the test.
     */
    public static boolean matchesAt(List<? extends MathNode> list, int index, Predicate<MathNode> predicate) {
        return index >= 0 && index < list.size() && predicate.test(list.get(index));
    }

    public static Element2 serializeFraction(BigFraction fraction) {
        Element2 element = new Element2();
        element.put("numerator", fraction.getNumerator().toString());
        element.put("denominator", fraction.getDenominator().toString());
        return element;
    }

    public static BigFraction parseFraction(Element2 element) {
        element.requireKeys("numerator", "denominator");
        return new BigFraction(new BigInteger(element.getString("numerator")),
                new BigInteger(element.getString("denominator")));
    }

    private static boolean isDigit(MathNode node, Radix radix) {
        TokenType type = node.getType();
        if (type == null || !type.name().startsWith("DIGIT_")) {
            return false;
        }
        return Character.digit(type.name().charAt(6), radix.getRadix()) >= 0;
    }

    private static void joinDigits(Cell cell, Radix radix) {
        int i = 0;
        while (i < cell.size()) {
            MathNode node = cell.get(i);
            boolean separator = node.getType() == TokenType.DECIMAL_SEPARATOR;
            if (!isDigit(node, radix) && !separator) {
                i++;
                continue;
            }
            StringBuilder mantissa = new StringBuilder();
            int end = i;
            while (end < cell.size() && (isDigit(cell.get(end), radix) || cell.get(end).getType() == TokenType.DECIMAL_SEPARATOR)) {
                MathNode digit = cell.get(end);
                mantissa.append(digit.getType() == TokenType.DECIMAL_SEPARATOR ? "." : digit.getType().name().substring(6));
                end++;
            }
            String exponent = null;
            // 1.5×10^-3: the mark, an optional sign and the exponent digits belong to the number.
            if (radix == Radix.DECIMAL && end < cell.size() && cell.get(end).getType() == TokenType.POW_TEN_NOTATION) {
                int j = end + 1;
                String sign = "";
                if (j < cell.size() && (cell.get(j).getType() == TokenType.OPERATOR_SUBTRACT
                        || cell.get(j).getType() == TokenType.OPERATOR_NEGATIVE)) {
                    sign = "-";
                    j++;
                }
                StringBuilder digits = new StringBuilder();
                while (j < cell.size() && isDigit(cell.get(j), Radix.DECIMAL)) {
                    digits.append(cell.get(j).getType().name().substring(6));
                    j++;
                }
                if (digits.length() > 0) {
                    exponent = sign + digits;
                    end = j;
                }
            }
            NumberToken number = toNumber(mantissa.toString(), exponent, radix);
            cell.removeRange(i, end);
            cell.add(i, number);
            i++;
        }
    }

    private static NumberToken toNumber(String mantissa, String exponent, Radix radix) {
        if (mantissa.startsWith(".")) {
            mantissa = "0" + mantissa;
        }
        if (mantissa.endsWith(".")) {
            mantissa = mantissa.substring(0, mantissa.length() - 1);
        }
        if (radix != Radix.DECIMAL) {
            int point = mantissa.indexOf('.');
            BigDecimal value = new BigDecimal(new BigInteger(point < 0 ? mantissa : mantissa.substring(0, point), radix.getRadix()));
            if (point >= 0) {
                BigDecimal scale = BigDecimal.ONE;
                for (char c : mantissa.substring(point + 1).toCharArray()) {
                    scale = scale.divide(BigDecimal.valueOf(radix.getRadix()));
                    value = value.add(scale.multiply(BigDecimal.valueOf(Character.digit(c, radix.getRadix()))));
                }
            }
            return new NumberToken(value.stripTrailingZeros().toPlainString(), radix.getRadix());
        }
        if (exponent != null) {
            return new NumberToken(new BigDecimal(mantissa + "E" + exponent).toPlainString());
        }
        return new NumberToken(mantissa);
    }
}
