/*
 * Lists the probable primes in an integer range and finds the next probable prime after a number,
 * both through BigInteger's probable-prime methods; the long-based overload only wraps its bounds
 * and calls the IInteger range method.
 */
package qualatra.numeric;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.IASTAppendable;

import java.math.BigInteger;

public class PrimeUtil {

    /**
     * A zero r1 turns the call into the range 2..r0. The lower bound is kept when it passes a
     * 100-round test, then each next probable prime strictly below r1 is added; e.g. 2..11 gives
     * {2, 3, 5, 7}, and 5..5 gives {5}.
     */
    public static IAST primesInRange(IInteger r0, IInteger r1) {
        IASTAppendable result = F.ListAlloc();
        if (r1.isZero()) {
            r1 = r0;
            r0 = F.C2;
        }
        if (r0.isGreaterThan(r1)) return F.CEmptyList;

        BigInteger a  = r0.toBigNumerator();
        BigInteger b  = r1.toBigNumerator();
        if (a.isProbablePrime(100)) {
            result.append(F.ZZ(a));
        }
        while(true) {
            BigInteger b2 = a.nextProbablePrime();
            if (b.compareTo(b2) <= 0) return result;
            result.append(F.ZZ(b2));
            a = b2;
        }
    }

    /**
     * The smallest probable prime strictly above p; e.g. 7 gives 11.
     */
    public static IInteger nextPrimeOf(IInteger p) {
        BigInteger rm = p.toBigNumerator().nextProbablePrime();
        return F.ZZ(rm);
    }

    /**
     * Same rules as primesInRange, so the upper bound is left out unless it equals the lower one.
     */
    public static IAST primesBetween(long i, long hypotenuse) {
        return primesInRange(F.ZZ(i), F.ZZ(hypotenuse));
    }
}
