/*
 * Integer helpers for non-negative remainders and for the last term of an arithmetic progression,
 * each in an int and a long form. The progression methods build on diffMod, and diffMod builds on
 * floorMod, so a positive modulus keeps every remainder in 0..modulus-1.
 */
package qualatra.Pi;

public final class ModularMath {
    public static final int diffMod(int a, int b, int modulus) {
        return floorMod(floorMod(a, modulus) - floorMod(b, modulus), modulus);
    }

    public static final long diffModLong(long a, long b, long modulus) {
        return floorModLong(floorModLong(a, modulus) - floorModLong(b, modulus), modulus);
    }

    /**
     * Gives the last value reached when stepping from first toward last without passing it. For
     * example, first 1, last 10, step 4 gives diffMod(10, 1, 4) = 1, so the result is 9. When
     * first is not before last in the step's direction, last is returned unchanged.
     */
    public static final int progressionLastInt(int first, int last, int step) {
        if (step > 0) {
            return first < last ? last - diffMod(last, first, step) : last;
        } else if (step < 0) {
            return first > last ? last + diffMod(first, last, -step) : last;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final long progressionLastLong(long first, long last, long step) {
        if (step > 0)
            return first < last ? last - diffModLong(last, first, step) : last;
        if (step < 0)
            return first > last ? last + diffModLong(first, last, -step) : last;
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Moves the remainder into 0..b-1 for a positive b. For example, a = -7, b = 3 gives -7 % 3 =
     * -1, so the result is 2.
     */
    public static final int floorMod(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    public static final long floorModLong(long a, long b) {
        long mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }
}
