/*
 * Wraps a long whose 64 bits are read as an unsigned value from 0 to 2^64−1, so MAX_VALUE holds
 * the raw bits of -1. Ordering, text and hashing go through UnsignedLongMath and UnsignedLongUtil,
 * while equals compares the raw bits.
 */
package qualatra.unsigned;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigInteger;

public final class UnsignedLong extends Number implements Comparable<UnsignedLong>, Serializable {
    public static final UnsignedLong MAX_VALUE = new UnsignedLong(-1);
    public static final UnsignedLong ONE = new UnsignedLong(1);
    public static final UnsignedLong ZERO = new UnsignedLong(0);
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static UnsignedLong valueOf(long value) {
        return new UnsignedLong(value);
    }

    public static UnsignedLong fromBigInteger(BigInteger bigInteger) {
        Preconditions.checkNotNull(bigInteger);
        // Accepts 0 through 2^64−1. longValue keeps the low 64 bits, so 2^64−1 is stored as -1.
        Preconditions.checkArgument(bigInteger.signum() >= 0 && bigInteger.bitLength() <= 64, "value (%s) is outside the range for an unsigned long value", bigInteger);
        return valueOf(bigInteger.longValue());
    }

    public BigInteger toBigInteger() {
        BigInteger valueOf = BigInteger.valueOf(Long.MAX_VALUE & this.value);
        // Masking clears bit 63 and setBit restores it for raw negatives: -1 gives 2^63−1, then
        // 2^64−1.
        return this.value < 0 ? valueOf.setBit(63) : valueOf;
    }

    @Override
    public int intValue() {
        // Keeps only the low 32 bits, so large unsigned values wrap.
        return (int) this.value;
    }

    @Override
    public long longValue() {
        return this.value;
    }

    @Override
    public float floatValue() {
        // The top bit is dropped and added back as 2^63
        float f = (float) (Long.MAX_VALUE & this.value);
        return this.value < 0 ? f + 9.223372E18f : f;
    }

    @Override
    public double doubleValue() {
        // The top bit is dropped and added back as 2^63
        double d = (double) (Long.MAX_VALUE & this.value);
        return this.value < 0 ? d + 9.223372036854776E18d : d;
    }

    @Override
    public int compareTo(UnsignedLong unsignedLong) {
        Preconditions.checkNotNull(unsignedLong);
        // Compares as unsigned, so MAX_VALUE (raw -1) ranks above ONE.
        return UnsignedLongMath.compareUnsigned(this.value, unsignedLong.value);
    }

    @Override
    public int hashCode() {
        return UnsignedLongUtil.hash(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public String toString() {
        return UnsignedLongMath.toUnsignedString(this.value);
    }
}
