package qualatra.numeric;

import qualatra.expr.ExprFunctions;
import qualatra.core.CompoundExpression;
import qualatra.core.Constant;
import qualatra.core.ExpressionBuilder;

import java.math.BigInteger;

public class PrimeUtil {

    /**
     * Gives the probable primes p with r0 <= p < r1 in ascending order, e.g. (2, 7) gives 2, 3, 5.
     * An r1 of zero means the range from 2 to r0.
     */
    public static CompoundExpression primesInRange(Constant r0, Constant r1) {
        ExpressionBuilder result = ExprFunctions.newList();
        if (r1.isZero()) {
            r1 = r0;
            r0 = ExprFunctions.C2;
        }
        if (r0.isGreaterThan(r1)) return ExprFunctions.CEmptyList;

        BigInteger a  = r0.toBigInteger();
        BigInteger b  = r1.toBigInteger();
        if (a.isProbablePrime(100)) {
            result.append(ExprFunctions.fromBigInteger(a));
        }
        while(true) {
            BigInteger b2 = a.nextProbablePrime();
            if (b.compareTo(b2) <= 0) return result;
            result.append(ExprFunctions.fromBigInteger(b2));
            a = b2;
        }
    }

    public static Constant nextPrimeOf(Constant p) {
        // BigInteger.nextProbablePrime throws ArithmeticException for a negative p.
        BigInteger rm = p.toBigInteger().nextProbablePrime();
        return ExprFunctions.fromBigInteger(rm);
    }

    public static CompoundExpression primesBetween(long i, long hypotenuse) {
        return primesInRange(ExprFunctions.fromLong(i), ExprFunctions.fromLong(hypotenuse));
    }
}
