/*
 * Evaluates integer and bitwise expressions at a chosen bit width and converts fractions below one
 * between radixes. A static initializer fills two shared lists with shift, logical and
 * bit-manipulation operators and functions. evaluate turns the input cell into a decimal
 * expression string and hands it to a fresh Evaluator along with the width. It registers every
 * list entry on that Evaluator, then checks the result against the width's range before wrapping
 * it in a NumberToken. parseFraction and formatFraction form a pair that convertFraction chains to
 * re-express a fraction in another radix.
 */
package qualatra.bitops;

import qualatra.assets.AssetPath;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.error.OverflowException;
import qualatra.evaluator.Evaluator;
import qualatra.evaluator.Function2;
import qualatra.evaluator.Operator;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.Expressions;
import qualatra.util2.Logger;
import qualatra.token.NumberToken;
import qualatra.parseerror.EmptyInputException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; the operator and function lists are built once when the class loads,
 * and the same instances are registered on every Evaluator.
 */
public class FixedPoint {
    /**
     * Each constant stores its bit count, which picks the Java primitive (byte, short, int or
     * long) that the operators narrow to and sets the result range evaluate accepts.
     */
    public enum BitWidth {
        BIT_8(8), BIT_16(16), BIT_32(32), BIT_64(64);

        private final int bits;

        BitWidth(int bits) {
            this.bits = bits;
        }

        /**
         * Static form of getBits, used by evaluate when building the result token; a null argument
         * throws NullPointerException.
         */
        public static int bitsOf(BitWidth bitWidth) {
            return bitWidth.bits;
        }

        public int getBits() {
            return bits;
        }

        /**
         * 2^bits − 1, e.g. 255 for BIT_8 and 65535 for BIT_16; evaluate rejects any result above
         * it.
         */
        public BigInteger maxValue() {
            return new BigInteger("2").pow(bits).subtract(BigInteger.ONE);
        }

        /**
         * −(2^bits), e.g. −256 for BIT_8, so at that width evaluate accepts results from −256 to
         * 255.
         */
        public BigInteger minValue() {
            return new BigInteger("2").pow(bits).negate();
        }
    }

    /**
     * Fixed tag built from a byte array and passed to Logger.errorThrowableLazy with every
     * exception raised inside evaluate's try block.
     */
    private static final AssetPath ENCODED_TAG = new AssetPath(new byte[]{76, 65, 73, 83, 67, 83, 89, 89, 65, 103, 48, 90, 65, 104, 111, 77, 69, 119, 61, 61, 10});

    /**
     * Shared by all evaluations and filled only by the static initializer below, so nothing is
     * added after class loading.
     */
    private static final ArrayList<Operator> OPERATORS = new ArrayList<>();
    private static final ArrayList<Function2> FUNCTIONS = new ArrayList<>();

    static {
        // Bitwise shifts
        OPERATORS.add(new Evaluator.BinaryOperator("<<", 90, true) {
            // BigDecimal.byteValue, shortValue, intValue and longValue keep only the low bits of
            // the integer part, so 300 becomes 44 as a byte. Java promotes byte and short operands
            // to int before shifting, so for the three narrower widths the shift distance is taken
            // modulo 32 and the result is not cut back to 8 or 16 bits. For example, 1 << 9 at
            // BIT_8 yields 512, which evaluate then rejects as above 255.
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(a.byteValue() << b.byteValue());
                    case BIT_16: return new BigDecimal(a.shortValue() << b.shortValue());
                    case BIT_32: return new BigDecimal(a.intValue() << b.intValue());
                    default: return new BigDecimal(a.longValue() << b.longValue());
                }
            }
        });
        // Arithmetic right shift that copies the sign bit, e.g. −8 >> 1 gives −4 at every width;
        // narrowing and promotion work as for <<.
        OPERATORS.add(new Evaluator.BinaryOperator(">>", 90, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(a.byteValue() >> b.byteValue());
                    case BIT_16: return new BigDecimal(a.shortValue() >> b.shortValue());
                    case BIT_32: return new BigDecimal(a.intValue() >> b.intValue());
                    default: return new BigDecimal(a.longValue() >> b.longValue());
                }
            }
        });
        // Zeros are shifted in from the top of the promoted int or long, so at BIT_8 and BIT_16 a
        // negative operand is shifted as a 32-bit value.
        OPERATORS.add(new Evaluator.BinaryOperator(">>>", 90, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(a.byteValue() >>> b.byteValue());
                    case BIT_16: return new BigDecimal(a.shortValue() >>> b.shortValue());
                    case BIT_32: return new BigDecimal(a.intValue() >>> b.intValue());
                    default: return new BigDecimal(a.longValue() >>> b.longValue());
                }
            }
        });

        // AND on the narrowed operands, e.g. 12 ∧ 10 = 8.
        OPERATORS.add(new Evaluator.BinaryOperator("∧", 35, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(a.byteValue() & b.byteValue());
                    case BIT_16: return new BigDecimal(a.shortValue() & b.shortValue());
                    case BIT_32: return new BigDecimal(a.intValue() & b.intValue());
                    default: return new BigDecimal(a.longValue() & b.longValue());
                }
            }
        });
        // Complements the AND, so 12 ~& 10 gives ~8 = −9; complementing any value whose top bit is
        // zero gives a negative result.
        OPERATORS.add(new Evaluator.BinaryOperator("~&", 35, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(~(a.byteValue() & b.byteValue()));
                    case BIT_16: return new BigDecimal(~(a.shortValue() & b.shortValue()));
                    case BIT_32: return new BigDecimal(~(a.intValue() & b.intValue()));
                    default: return new BigDecimal(~(a.longValue() & b.longValue()));
                }
            }
        });

        // Exclusive OR, e.g. 12 ⊕ 10 = 6.
        OPERATORS.add(new Evaluator.BinaryOperator("⊕", 33, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(a.byteValue() ^ b.byteValue());
                    case BIT_16: return new BigDecimal(a.shortValue() ^ b.shortValue());
                    case BIT_32: return new BigDecimal(a.intValue() ^ b.intValue());
                    default: return new BigDecimal(a.longValue() ^ b.longValue());
                }
            }
        });
        // Complement of the exclusive OR, e.g. 12 ~⊕ 10 = ~6 = −7.
        OPERATORS.add(new Evaluator.BinaryOperator("~⊕", 33, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(~(a.byteValue() ^ b.byteValue()));
                    case BIT_16: return new BigDecimal(~(a.shortValue() ^ b.shortValue()));
                    case BIT_32: return new BigDecimal(~(a.intValue() ^ b.intValue()));
                    default: return new BigDecimal(~(a.longValue() ^ b.longValue()));
                }
            }
        });

        // Inclusive OR, e.g. 12 ∨ 10 = 14.
        OPERATORS.add(new Evaluator.BinaryOperator("∨", 30, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(a.byteValue() | b.byteValue());
                    case BIT_16: return new BigDecimal(a.shortValue() | b.shortValue());
                    case BIT_32: return new BigDecimal(a.intValue() | b.intValue());
                    default: return new BigDecimal(a.longValue() | b.longValue());
                }
            }
        });
        // Complement of the OR, e.g. 12 ~∨ 10 = ~14 = −15.
        OPERATORS.add(new Evaluator.BinaryOperator("~∨", 30, true) {
            @Override
            public BigDecimal applyBinary(BigDecimal a, BigDecimal b, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(~(a.byteValue() | b.byteValue()));
                    case BIT_16: return new BigDecimal(~(a.shortValue() | b.shortValue()));
                    case BIT_32: return new BigDecimal(~(a.intValue() | b.intValue()));
                    default: return new BigDecimal(~(a.longValue() | b.longValue()));
                }
            }
        });

        // Complements the single narrowed operand; since ~x equals −x − 1 in two's complement, ~5
        // gives −6 at every width.
        OPERATORS.add(new Evaluator.UnaryOperator("~", 100, false) {
            @Override
            public BigDecimal applyUnary(BigDecimal a, BitWidth bitWidth) {
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(~a.byteValue());
                    case BIT_16: return new BigDecimal(~a.shortValue());
                    case BIT_32: return new BigDecimal(~a.intValue());
                    default: return new BigDecimal(~a.longValue());
                }
            }
        });

        // Takes the value from the first argument and the rotation count from the second, dropping
        // any fraction of the count, then calls the BitRotate method that matches the width.
        FUNCTIONS.add(new Function2("RotateLeft", 2, false) {
            @Override
            public BigDecimal applyFunction(List<BigDecimal> args, BitWidth bitWidth) {
                BigDecimal value = args.get(0);
                int rotation = args.get(1).intValue();
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(BitRotate.rotateByteLeft(value.byteValue(), rotation));
                    case BIT_16: return new BigDecimal(BitRotate.rotateShortLeft(value.shortValue(), rotation));
                    case BIT_32: return new BigDecimal(BitRotate.rotateIntLeft(value.intValue(), rotation));
                    default: return new BigDecimal(BitRotate.rotateLongLeft(value.longValue(), rotation));
                }
            }
        });
        // Mirrors RotateLeft, calling the right-rotating BitRotate method for the width.
        FUNCTIONS.add(new Function2("RotateRight", 2, false) {
            @Override
            public BigDecimal applyFunction(List<BigDecimal> args, BitWidth bitWidth) {
                BigDecimal value = args.get(0);
                int rotation = args.get(1).intValue();
                switch (bitWidth) {
                    case BIT_8: return new BigDecimal(BitRotate.rotateByteRight(value.byteValue(), rotation));
                    case BIT_16: return new BigDecimal(BitRotate.rotateShortRight(value.shortValue(), rotation));
                    case BIT_32: return new BigDecimal(BitRotate.rotateIntRight(value.intValue(), rotation));
                    default: return new BigDecimal(BitRotate.rotateLongRight(value.longValue(), rotation));
                }
            }
        });
        // The 8-, 16- and 32-bit widths all count one bits over intValue, so −1 yields 32 for each
        // of them; BIT_64 counts over longValue and yields 64.
        FUNCTIONS.add(new Function2("BitCount", 1, false) {
            @Override
            public BigDecimal applyFunction(List<BigDecimal> args, BitWidth bitWidth) {
                BigDecimal value = args.get(0);
                switch (bitWidth) {
                    case BIT_8:
                    case BIT_16:
                    case BIT_32: return new BigDecimal(Integer.bitCount(value.intValue()));
                    default: return new BigDecimal(Long.bitCount(value.longValue()));
                }
            }
        });
        // Ignores the width; truncates to the integer part and returns BigInteger.bitLength, which
        // excludes the sign bit, e.g. 255 gives 8, 256 gives 9, and both 0 and −1 give 0.
        FUNCTIONS.add(new Function2("BitLength", 1, false) {
            @Override
            public BigDecimal applyFunction(List<BigDecimal> args, BitWidth bitWidth) {
                BigInteger val = args.get(0).toBigInteger();
                return new BigDecimal(val.bitLength());
            }
        });
        // Ignores the width and drops the fraction before negating, e.g. 2.7 becomes −2.
        FUNCTIONS.add(new Function2("Neg", 1, false) {
            @Override
            public BigDecimal applyFunction(List<BigDecimal> args, BitWidth bitWidth) {
                BigInteger val = args.get(0).toBigInteger();
                return new BigDecimal(val.negate());
            }
        });
    }

    /**
     * Converts the cell's numbers from scanRadix with Expressions.applyRadix, then sets the
     * display radix and bit count on each NumberToken in the result; other MathNode kinds pass
     * through untouched. The tokens are changed in place and the same cell is returned.
     */
    public static Cell applyRadixAndWidth(Cell cell, Radix scanRadix, Radix displayRadix, BitWidth bitWidth) throws Exception {
        Cell baseCell = Expressions.applyRadix(cell, scanRadix);
        Cell tokenizedCell = baseCell;
        for (MathNode token : tokenizedCell) {
            if (token instanceof NumberToken) {
                NumberToken numberToken = (NumberToken) token;
                numberToken.setDisplayRadix(displayRadix.getRadix());
                numberToken.setBitSize(bitWidth.getBits());
            }
        }
        return baseCell;
    }

    /**
     * Parses with places as the division precision, then formats to at most places digits; e.g.
     * "0.8" from 16 to 2 with 4 places gives 0.5, then "0.1".
     */
    public static String convertFraction(String fraction, int fromRadix, int toRadix, int places) {
        BigDecimal value = parseFraction(fraction, fromRadix, places);
        return formatFraction(value, toRadix, places);
    }

    /**
     * Writes a value whose magnitude is below one as "0." followed by at most places digits, with
     * a leading minus when negative; a magnitude of one or more throws CalcException.
     */
    public static String formatFraction(BigDecimal value, int radix, int places) {
        boolean isNegative = value.signum() < 0;
        BigDecimal fractional = value.abs();
        if (fractional.compareTo(BigDecimal.ONE) >= 0)
            throw new CalcException("abs(fractionalPart) must be less than 0");

        BigDecimal radixBD = new BigDecimal(radix);
        StringBuilder out = new StringBuilder();
        if (isNegative) out.append("-");
        out.append("0.");

        int maxDigits = places;
        // Each pass multiplies the remainder by the radix, takes the integer part as the next
        // digit and keeps the fraction. For 0.75 in radix 2 this gives 1.5, then 1.0, producing
        // "0.11" and stopping once the remainder is zero. A zero value never reaches the early
        // stop and yields places zeros.
        while (maxDigits-- > 0) {
            fractional = fractional.multiply(radixBD);
            BigInteger i = fractional.toBigInteger();
            if (i.compareTo(BigInteger.ZERO) > 0) {
                // BigInteger.toString(radix) writes digits above 9 as lowercase letters, e.g. 11
                // in radix 16 becomes "b".
                String c = i.toString(radix);
                out.append(c);
                fractional = fractional.subtract(new BigDecimal(i));
                if (fractional.compareTo(BigDecimal.ZERO) == 0) break;
            } else {
                out.append("0");
            }
        }
        return out.toString();
    }

    /**
     * Accepts only optional signs, then "0.", then digits or uppercase letters; anything else,
     * including lowercase letters, throws CalcException. The result is negative only when the text
     * starts with "-".
     */
    public static BigDecimal parseFraction(String input, int radix, int precision) {
        if (!input.matches("^[+-]*0\\.[A-Z0-9]+$"))
            throw new CalcException("Invalid fractional number: " + input);

        boolean isNegative = input.startsWith("-");
        String decimals = input.substring(input.lastIndexOf(".") + 1);

        BigDecimal result = BigDecimal.ZERO;
        int i = 0;
        // The i-th digit after the point, counting from 1, adds digit × 1/radix^i, and the
        // reciprocal is first rounded HALF_UP to precision decimal places. For example, "0.11" in
        // radix 2 adds 0.5 and 0.25 to give 0.75. A digit whose weight rounds to zero at that
        // precision adds nothing.
        while (i < decimals.length()) {
            String ch = "" + decimals.charAt(i);
            BigDecimal b;
            try {
                // Each character is parsed alone in the radix, so a digit outside it, such as G in
                // radix 16 or 2 in radix 2, ends up in the catch.
                b = new BigDecimal(new BigInteger(ch, radix));
            } catch (NumberFormatException e) {
                throw new CalcException("Invalid digit '" + ch + "' in radix " + radix);
            }
            BigDecimal rb = new BigDecimal(new BigInteger("" + radix).pow(++i));
            BigDecimal inc = b.multiply(BigDecimal.ONE.divide(rb, precision, RoundingMode.HALF_UP));
            result = result.add(inc);
        }
        if (isNegative) result = result.negate();
        // Removes the trailing zeros left by the fixed-precision division, so 0.7500000000 comes
        // back as 0.75.
        return result.stripTrailingZeros();
    }

    /**
     * Empty input throws EmptyInputException before any work is done. The cell is converted from
     * scanRadix, reduced with the config and written out as a decimal string. A new Evaluator
     * parses that string at the given width once every shared operator and function is registered
     * on it. A result outside minValue to maxValue throws OverflowException, e.g. 300 at BIT_8;
     * otherwise it becomes a NumberToken carrying the display radix and bit count.
     */
    public static NumberToken evaluate(Cell t, Radix scanRadix, Radix displayRadix, BitWidth bitMax, EvaluationConfig config) throws Exception {
        if (t.isEmpty()) throw new EmptyInputException();

        Cell pre = Expressions.applyRadix(t, scanRadix);
        Cell reduced = Expressions.prepare(pre, config);
        String ex = ExpressionConverter.toFormattedString(reduced, Radix.DECIMAL);

        // Failures in this block, including the overflow checks, are logged and then rethrown
        // unchanged; errors from the radix conversion and preparation above propagate without
        // being logged.
        try {
            Evaluator evaluator = new Evaluator(ex, bitMax);
            applyOperators(evaluator);
            BigDecimal res = evaluator.calculate();
            if (res.compareTo(new BigDecimal(bitMax.maxValue())) > 0) throw new OverflowException("Overflow");
            if (res.compareTo(new BigDecimal(bitMax.minValue())) < 0) throw new OverflowException("Overflow");
            // The result passes through its plain string form, which has no exponent notation,
            // before being wrapped in a new BigDecimal for the token.
            String stripped = res.toPlainString();
            return new NumberToken(new BigDecimal(stripped), displayRadix.getRadix(), BitWidth.bitsOf(bitMax));
        } catch (Exception e) {
            Logger.errorThrowableLazy(ENCODED_TAG, e);
            throw e;
        }
    }

    /**
     * Uses the same radix for reading and display.
     */
    public static NumberToken evaluateWithRadix(Cell t, Radix radix, BitWidth bitMax, EvaluationConfig config) throws Exception {
        return evaluate(t, radix, radix, bitMax, config);
    }

    /**
     * Reads and displays in decimal.
     */
    public static NumberToken evaluateDecimal(Cell t, BitWidth bitMax, EvaluationConfig config) throws Exception {
        return evaluate(t, Radix.DECIMAL, Radix.DECIMAL, bitMax, config);
    }

    /**
     * Registers all operators in the order they were added, then all functions; evaluate calls
     * this before calculate.
     */
    private static void applyOperators(Evaluator evaluator) {
        for (Operator operator : OPERATORS) evaluator.addOperator(operator);
        for (Function2 function : FUNCTIONS) evaluator.addFunction(function);
    }
}
