/*
 * Unsigned 64-bit helpers on raw long bits: comparison by flipping the sign bit, division,
 * remainder and conversion to text in any radix from 2 to 36.
 */
package qualatra.unsigned;

import com.google.common.base.Preconditions;

public final class UnsignedLongMath {
    public static long flipSignBit(long value) {
        // Flipping the sign bit maps unsigned order onto signed order: 0 becomes Long.MIN_VALUE
        // and -1 (2^64−1) becomes Long.MAX_VALUE.
        return value ^ Long.MIN_VALUE;
    }

    public static int compareUnsigned(long first, long second) {
        return UnsignedLongUtil.compare(flipSignBit(first), flipSignBit(second));
    }

    public static String toUnsignedString(long value) {
        return toUnsignedStringRadix(value, 10);
    }

    public static String toUnsignedStringRadix(long value, int radix) {
        long quotient;
        int base = radix;
        Preconditions.checkArgument(base >= 2 && base <= 36, "radix (%s) must be between Character.MIN_RADIX and Character.MAX_RADIX", radix);
        if (value == 0) {
            return "0";
        }
        long remaining = value;
        // Values below 2^63 are non-negative as signed, so Long.toString prints them directly.
        if (remaining > 0) {
            return Long.toString(remaining, radix);
        }
        char[] buffer = new char[64];
        int position = 64;
        if ((radix & (radix - 1)) == 0) {
            // Power-of-two radix: digits are taken straight from the bits
            int shift = Integer.numberOfTrailingZeros(base);
            int mask = radix - 1;
            do {
                position--;
                buffer[position] = Character.forDigit(mask & ((int) remaining), base);
                // The unsigned shift stops the sign bit from refilling, so -1 in radix 16 ends
                // after sixteen 'f' digits.
                remaining = remaining >>> shift;
            } while (remaining != 0);
        } else {
            // For an even radix, halving both value and radix gives the same floored quotient
            // while keeping it in signed range; odd radixes go through divide.
            if ((radix & 1) == 0) {
                quotient = (value >>> 1) / ((long) (radix >>> 1));
            } else {
                quotient = divide(value, (long) radix);
            }
            long longRadix = (long) radix;
            // With radix 10 and -1 (18446744073709551615) the quotient is 1844674407370955161 and
            // the last digit 5; the quotient is below 2^63, so the loop uses signed arithmetic.
            long lastDigit = value - (quotient * longRadix);
            long rest = quotient;
            int index = 63;
            buffer[63] = Character.forDigit((int) lastDigit, base);
            while (rest > 0) {
                index--;
                buffer[index] = Character.forDigit((int) (rest % longRadix), base);
                rest /= longRadix;
            }
            position = index;
        }
        return new String(buffer, position, 64 - position);
    }

    public static long divide(long dividend, long divisor) {
        // A divisor of at least 2^63 as unsigned fits into the dividend at most once, so the
        // quotient is 0 or 1.
        if (divisor < 0) {
            if (compareUnsigned(dividend, divisor) < 0) {
                return 0;
            }
            return 1;
        } else if (dividend >= 0) {
            return dividend / divisor;
        } else {
            // Halving, dividing and doubling gives an estimate at most one below the true
            // quotient; one is added when the leftover is still at least the divisor.
            long result = (((dividend >>> 1) / divisor) << 1) + (compareUnsigned(dividend - (divisor * (((dividend >>> 1) / divisor) << 1)), divisor) < 0 ? 0 : 1);
            return result;
        }
    }

    public static long remainder(long dividend, long divisor) {
        if (divisor < 0) {
            if (compareUnsigned(dividend, divisor) < 0) {
                return dividend;
            }
            return dividend - divisor;
        } else if (dividend >= 0) {
            return dividend % divisor;
        } else {
            // Same estimate as divide; the divisor is subtracted once more when the leftover is
            // still at least the divisor.
            long rem = dividend - (((((dividend >>> 1) / divisor) << 1) * divisor));
            return rem - (compareUnsigned(rem, divisor) < 0 ? 0 : divisor);
        }
    }
}
