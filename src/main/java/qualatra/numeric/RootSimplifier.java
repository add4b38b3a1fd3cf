package qualatra.numeric;

import qualatra.expr.ExprFunctions;
import qualatra.memo.ValueCache;
import qualatra.core.CompoundExpression;
import qualatra.core.Constant;
import qualatra.core.Expression;
import qualatra.core.ExpressionBuilder;
import qualatra.core.Fraction;
import qualatra.core.Numeric;
import qualatra.core.Real;
import qualatra.core.ResultPair;
import qualatra.message.TextError;

/**
 * Finds integer roots. A result pair (root, degree) means root raised to degree equals the input,
 * and NIL means no such form with degree 2 or more was found.
 */
public class RootSimplifier {

    // Divisors of |rem|; with reduce set, |rem| itself is left out.
    public static CompoundExpression normalizeBase(Constant rem, boolean firstPowerAsAtom, boolean reduce) {
        Constant B0 = rem.abs();
        // A prime has only 1 and itself as divisors, so no factoring is needed.
        if (B0.isProbablePrime()) {
            return reduce ? ExprFunctions.CListC1 : ExprFunctions.list(ExprFunctions.ONE, B0);
        }
        if (B0.isOne()) {
            return reduce ? ExprFunctions.CEmptyList : ExprFunctions.CListC1;
        }
        // Zero gives an empty list whatever reduce is.
        if (B0.isZero()) {
            return ExprFunctions.CEmptyList;
        }
        return B0.divisors();
    }

    /**
     * candidate must be a Constant, and a zero value makes the int remainder throw
     * ArithmeticException.
     */
    public static boolean isMultipleOf(int e, Expression candidate) {
        return e % ((Constant) candidate).toInt() == 0;
    }

    /**
     * Returns how many times p divides n, e.g. p = 3 and n = 54 = 2·27 give 3.
     */
    public static int multiplicity(Constant p, Constant n) {
        // Zero is divisible by every power of p, so the count would never end.
        if (n.isZero()) {
            throw new TextError("no such integer exists: multiplicity of "+n+" is not-defined");
        }
        Constant C2 = ExprFunctions.C2;
        if (p.equals(C2)) return valuationOfTwo(n);
        if (p.isLessThan(C2)) throw new TextError("p must be an integer, 2 or larger, but got " + p);
        if (p.equals(n)) return 1;

        int t = 0;

        Constant[] ppa = n.divideAndRemainder(p);
        Constant a = ppa[0];
        Numeric r = ppa[1];

        // Each pass divides out one more factor p, and the loop stops at the first nonzero
        // remainder.
        while (r.isZero()) {
            t++;

            ppa = a.divideAndRemainder(p);
            a = ppa[0];
            r = ppa[1];
        }
        return t;
    }

    public static ResultPair simplify(Numeric u) {
        // NIL lets every degree be tried, with both flags on.
        return simplifyRadical(u, ExprFunctions.NIL, true, true);
    }
    public static ResultPair simplifyWith(Numeric u, CompoundExpression e1) {
        return simplifyRadical(u, e1, true, true);
    }

    /**
     * e1 restricts the degrees tried, with its entries read from index 1, and NIL tries prime
     * degrees. reduceLCM merges nested roots into one larger degree. gcdMultiplicity uses the
     * exponent of the first trial prime that divides n.
     */
    public static ResultPair simplifyRadical(Numeric u, CompoundExpression e1, boolean reduceLCM, boolean gcdMultiplicity) {
        if (u.isFraction()) {
            Real br = (Fraction) u;
            Constant N = br.numerator();
            Constant D = br.denominator();
            ValueCache<CompoundExpression, Expression> cache = ExprFunctions.REMEMBER_INTEGER_CACHE;
            ResultPair d;
            if (N.isOne()) {
                // 1/D: only the denominator has to be simplified
                d = simplify(D);
                if (d.isPresent()) {
                    d = ExprFunctions.pair(ExprFunctions.ONE.divide(d.first()), d.second());
                }
            } else {
                // try to simplify the numerator
                d = simplify(N);
                if (d.isPresent()) {
                    Expression N2 = d.first();
                    Expression k = d.second();
                    // then, try to simplify the denominator with the same degree k
                    ResultPair w2 = simplifyWith(D, ExprFunctions.list(k));
                    if (w2.isPresent()) {
                        // Dividing the two roots is valid only because both share degree k.
                        d = ExprFunctions.pair(N2.divide(w2.first()), k);
                    }
                }
            }
            return d;

        }
        if (u.isInteger()) {
            Constant n = (Constant) u;
            if (n.isNegative()) {
                ResultPair res = simplify(n.negate());
                if (res.isPresent()) {
                    Expression negPart = res.first();
                    Expression rightPart = res.second();
                    // only a root of odd degree keeps the sign
                    if (((Constant) rightPart).isOdd()) {
                        // e.g. (2, 3) for 8 becomes (-2, 3) for -8.
                        return ExprFunctions.pair(negPart.negate(), rightPart);
                    }
                }
                // An even degree has no real root of a negative number, so the result is NIL.
                return ExprFunctions.NIL;
            }
            // 0, 1, 2 and 3 are not rewritten, since 0 and 1 would fit every degree.
            if (n.isLessOrEqualTo(ExprFunctions.C3)) {
                return ExprFunctions.NIL;
            }

            long bitCount = n.bitCount();

            // Degrees are tried only below bitCount + 2, and this bound is exclusive.
            long hypotenuse = bitCount + 2;
            int d3 = n.mod(ExprFunctions.C10).asInt();
            // a square never ends in 2, 3, 7 or 8, so degree 2 is skipped then
            long hypotenuse0 = ((d3 == 2 || d3 == 3 || d3 == 7 || d3 == 8) ? 1 : 0) + 2L;

            if (hypotenuse > 0) {

                if (!e1.isNil()) {
                    // collect the candidate degrees that lie in range
                    ExpressionBuilder CListRH = ExprFunctions.newList();
                    CompoundExpression CListRhs = CListRH;

                    int i = 1;
                    while (i < e1.size()) {
                        int xm = e1.get(i).asInt();
                        // Keeps xm with hypotenuse0 <= xm < hypotenuse.
                        if ((hypotenuse0 <= xm) && (xm < hypotenuse)) {
                            CListRH.append(ExprFunctions.fromInt(xm));
                        }
                        i++;
                    }
                    if (n.isEven()) {
                        // keep only the degrees that divide the exponent of 2
                        int xm = valuationOfTwo(n);
                        CListRhs = CListRhs.filter(a -> isMultipleOf(xm, a));
                    }

                    if (reduceLCM) {
                        // Tries the candidates in reverse order.
                        CListRhs = CListRhs.reverse(ExprFunctions.newListWithCapacity(CListRhs.argSize()));
                    }

                    i = 1;
                    // The first degree with an exact root wins.
                    while (i < CListRhs.size()) {
                        int xm = ((Constant) CListRhs.get(i)).toInt();

                        try {
                            CompoundExpression xxx = n.nthRoot(xm);
                            if (xxx.second().isTrue()) {
                                return ExprFunctions.pair(xxx.first(), CListRhs.get(i));
                            }
                        } catch (IllegalArgumentException | ArithmeticException ex) {
                            // Any arithmetic failure gives up on all remaining degrees.
                            return ExprFunctions.NIL;
                        }

                        i++;
                    }
                    return ExprFunctions.NIL;
                }

                CompoundExpression CListRH = PrimeUtil.primesBetween(hypotenuse0, hypotenuse);
                // n mod 2 is 0 or 1, and both step to 2. So shikiP runs through 2, 3, 5, ..., one
                // prime per pass, apart from the degree p.
                Constant shikiP = n.modInt(2).min(ExprFunctions.C2);
                int powF = CListRH.size();

                int i = 1;
                while (i < powF) {
                    shikiP = PrimeUtil.nextPrimeOf(shikiP);
                    Expression easyWayStatus = CListRH.get(i);
                    if (!easyWayStatus.isInteger()) {
                        break;
                    }
                    Constant p = (Constant) easyWayStatus;

                    if (gcdMultiplicity && n.mod(shikiP).isZero()) {
                        // use multiplicity
                        int k;
                        if (shikiP.equals(ExprFunctions.C2)) {
                            k = valuationOfTwo(n);
                        } else {
                            k = multiplicity(shikiP, n);
                        }

                        // A prime that divides n exactly once rules out every perfect power.
                        if (k == 1) {
                            return ExprFunctions.NIL;
                        }
                        Constant N2;
                        boolean significantResultFound;
                        try {
                            CompoundExpression xxx = n.nthRoot(k);
                            N2 = (Constant) xxx.first();
                            significantResultFound = xxx.second().isTrue();
                        } catch (IllegalArgumentException | ArithmeticException ex) {
                            return ExprFunctions.NIL;
                        }
                        if (!significantResultFound) {
                            // look for a degree dividing k that fits the rest of n
                            ResultPair fp = simplifyWith(n.quotient(shikiP).pow(k), normalizeBase(ExprFunctions.fromInt(k), true, false));
                            if (fp.isNil()) {
                                return ExprFunctions.NIL;
                            }
                            Constant N3 = (Constant) fp.first();
                            int k2 = fp.second().asInt();
                            // p^k contributes p^(k/k2) to a root of degree k2.
                            N2 = shikiP.pow(k / k2).multiply(N3);
                            k = k2;
                        }
                        if (!reduceLCM) {

                            ExpressionBuilder ls = primeFactorsOf(k);
                            // reduce the degree to its least prime factor
                            if (ls.argSize() > 0 && !ls.first().equals(ExprFunctions.fromInt(k))) {
                                // e.g. (2, 6) becomes (2^3, 2) = (8, 2), and a prime k is left as
                                // it is.
                                int k2 = ls.first().asInt();
                                N2 = N2.pow(k / k2);
                                k = k2;
                            }
                        }

                        // A root equal to n means degree 1, which is no simplification.
                        if (N2.equals(n)) {
                            return ExprFunctions.NIL;
                        }
                        return ExprFunctions.pair(N2, ExprFunctions.fromInt(k));
                    }

                    try {
                        long l = p.toLong();
                        long l3 = bitCount / l;
                        if (bitCount / l < 40L) {
                            double t = Math.pow(2, l3);
                            double f = Math.floor(t + 0.5);
                            if ((t < 0)) f = Math.ceil(t + 0.5);
                            double diff = Math.abs(f - t);
                            if (diff > 0.01) {
                                i++;
                                continue;
                            }
                        }
                        CompoundExpression xxx = n.nthRoot(p.toInt());
                        if (xxx.second().isTrue()) {
                            Constant N2 = (Constant) xxx.first();
                            if (reduceLCM) {
                                // Nested roots merge: n = N2^p with N2 = a^q gives n = a^(p·q).
                                ResultPair rp3 = simplifyRadical(N2, ExprFunctions.NIL, reduceLCM, gcdMultiplicity);
                                if (rp3.isPresent()) {
                                    Expression firstPart = rp3.first();
                                    Expression secondPart = rp3.second();
                                    return ExprFunctions.pair(firstPart, p.times(secondPart));
                                }
                            }
                            return ExprFunctions.pair(N2, p);
                        }
                    } catch (IllegalArgumentException | ArithmeticException ex) {
                        // Any arithmetic failure ends the search with NIL.
                        return ExprFunctions.NIL;
                    }
                    i++;
                }
            }
        }
        return ExprFunctions.NIL;

    }

    /**
     * Gives the distinct prime factors of k, in the order factorInteger gives them.
     */
    public static ExpressionBuilder primeFactorsOf(int k) {
        return filterFactors(ExprFunctions.fromInt(k), ExprFunctions.NIL, false);
    }

    /**
     * Keeps the base of each factor pair from index 1 and drops -1, 0 and 1. The result is never
     * null, only possibly empty.
     */
    public static ExpressionBuilder filterFactors(Constant n, Expression pow, boolean significant) {
        // factor n
        CompoundExpression CListA2 = n.factorInteger();
        ExpressionBuilder ls = ExprFunctions.newListWithCapacity(CListA2.argSize());
        int i1 = 1;
        while (i1 < CListA2.argSize()) {
            Expression e1a1 = ((CompoundExpression) CListA2.get(i1)).first();
            if ((e1a1.isMinusOne() || e1a1.isOne() || e1a1.isZero())) {
                i1++;
                continue;
            }
            ls.append(e1a1);
            i1++;
        }
        return ls;
    }

    public static int valuationOfTwo(Constant n) {
        // The sign is ignored, e.g. -48 = -(2^4·3) gives 4.
        Constant r = n.abs();
        // BigInteger.getLowestSetBit returns -1 for zero, so zero is answered first.
        if (r.isZero()) {
            return 0;
        }
        // the number of trailing zero bits
        int ui = r.toBigInteger().getLowestSetBit();
        return ui;
    }

}
