/*
 * Decides whether a rational number is an exact perfect power and returns a list {base, degree}
 * with base^degree equal to the input, or NIL otherwise. simplifyRadical splits a fraction into
 * numerator and denominator and needs an odd degree for a negative input. A positive integer is
 * either tested against a caller-given degree list or checked while primes are walked as candidate
 * degrees. During that walk, a small prime that divides n makes its multiplicity k the degree,
 * normalizeBase offers the divisors of k as fallback degrees, and primeFactorsOf cuts k down when
 * reduceLCM is off.
 */
package qualatra.numeric;

import org.matheclipse.core.expression.F;
import com.google.common.cache.Cache;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IRational;
import org.matheclipse.core.sympy.exception.ValueError;

public class RootSimplifier {

    // Divisors of |rem|; with reduce set, |rem| itself is left out.
    public static IAST normalizeBase(IInteger rem, boolean firstPowerAsAtom, boolean reduce) {
        IInteger B0 = rem.abs();
        // Prime gives {1} with reduce, else {1, |rem|}; one gives {} or {1}; zero always gives {}.
        if (B0.isProbablePrime()) {
            return reduce ? F.CListC1 : F.list(F.C1, B0);
        }
        if (B0.isOne()) {
            return reduce ? F.CEmptyList : F.CListC1;
        }
        if (B0.isZero()) {
            return F.CEmptyList;
        }
        // Composite values get the full divisor list here whether or not reduce is set.
        return B0.divisors();
    }

    /**
     * candidate must be a IInteger, and a zero value makes the int remainder throw
     * ArithmeticException.
     */
    public static boolean isMultipleOf(int e, IExpr candidate) {
        // True when the candidate divides e; with e = 6 a candidate of 3 passes and 4 does not.
        return e % ((IInteger) candidate).toInt() == 0;
    }

    /**
     * Counts how often p divides n, dividing the quotient again while the remainder stays zero;
     * for p=3, n=54 the quotients 18, 6, 2 give 3 before 2 leaves remainder 2. Zero n and p below
     * 2 throw ValueError, p=2 counts trailing zero bits, and p equal to n gives 1.
     */
    public static int multiplicity(IInteger p, IInteger n) {
        if (n.isZero()) {
            throw new ValueError("no such integer exists: multiplicity of "+n+" is not-defined");
        }
        IInteger C2 = F.C2;
        if (p.equals(C2)) return valuationOfTwo(n);
        if (p.isLessThan(C2)) throw new ValueError("p must be an integer, 2 or larger, but got " + p);
        if (p.equals(n)) return 1;

        int t = 0;

        IInteger[] ppa = n.divideAndRemainder(p);
        IInteger a = ppa[0];
        IRational r = ppa[1];

        while (r.isZero()) {
            t++;

            ppa = a.divideAndRemainder(p);
            a = ppa[0];
            r = ppa[1];
        }
        return t;
    }

    /**
     * Full search with both reduceLCM and gcdMultiplicity on and no fixed degree list.
     */
    public static IAST simplify(IRational u) {
        return simplifyRadical(u, F.NIL, true, true);
    }
    /**
     * Limits the candidate degrees to those entries of e1 that fall in the range checked for u.
     */
    public static IAST simplifyWith(IRational u, IAST e1) {
        return simplifyRadical(u, e1, true, true);
    }

    /**
     * reduceLCM folds nested roots into one larger degree and reverses a given degree list; with
     * it off, a degree found through a prime's multiplicity is lowered to its least prime factor.
     */
    public static IAST simplifyRadical(IRational u, IAST e1, boolean reduceLCM, boolean gcdMultiplicity) {
        if (u.isFraction()) {
            IRational br = (IFraction) u;
            IInteger N = br.numerator();
            IInteger D = br.denominator();
            Cache<IAST, IExpr> cache = F.REMEMBER_INTEGER_CACHE;
            IAST d;
            if (N.isOne()) {
                // 1/D: only the denominator has to be simplified
                d = simplify(D);
                if (d.isPresent()) {
                    // Since (1/r)^k = 1/D, the base is the reciprocal of the denominator's root;
                    // e.g. 1/8 gives {1/2, 3}.
                    d = F.list(F.C1.divide(d.first()), d.second());
                }
            } else {
                // try to simplify the numerator
                d = simplify(N);
                if (d.isPresent()) {
                    IExpr N2 = d.first();
                    IExpr k = d.second();
                    // then, try to simplify the denominator with the same degree k
                    IAST w2 = simplifyWith(D, F.list(k));
                    if (w2.isPresent()) {
                        // e.g. 4/9: the numerator gives {2, 2}, 9 is tried at degree 2 only and
                        // gives 3, so the result is {2/3, 2}; a denominator that fails at k makes
                        // the whole fraction NIL.
                        d = F.list(N2.divide(w2.first()), k);
                    } else {
                        d = F.NIL;
                    }
                }
            }
            return d;

        }
        if (u.isInteger()) {
            IInteger n = (IInteger) u;
            if (n.isNegative()) {
                // e.g. -8 becomes {-2, 3}, while -4 gives NIL because its degree 2 is even.
                IAST res = simplify(n.negate());
                if (res.isPresent()) {
                    IExpr negPart = res.first();
                    IExpr rightPart = res.second();
                    // only a root of odd degree keeps the sign
                    if (((IInteger) rightPart).isOdd()) {
                        return F.list(negPart.negate(), rightPart);
                    }
                }
                return F.NIL;
            }
            // 0 through 3 are never reported as powers.
            if (n.isLE(F.C3)) {
                return F.NIL;
            }

            long bitCount = n.bitLength();

            // A base of 2 or more with degree d needs n >= 2^d, so d is below bitLength and this
            // exclusive bound covers every possible degree.
            long hypotenuse = bitCount + 2;
            int d3 = n.mod(F.C10).toInt();
            // a square never ends in 2, 3, 7 or 8, so degree 2 is skipped then
            long hypotenuse0 = ((d3 == 2 || d3 == 3 || d3 == 7 || d3 == 8) ? 1 : 0) + 2L;

            if (hypotenuse > 0) {

                if (!e1.isNIL()) {
                    // collect the candidate degrees that lie in range
                    IASTAppendable CListRH = F.ListAlloc();
                    IAST CListRhs = CListRH;

                    int i = 1;
                    while (i < e1.size()) {
                        int xm = e1.get(i).toIntDefault();
                        if ((hypotenuse0 <= xm) && (xm < hypotenuse)) {
                            CListRH.append(F.ZZ(xm));
                        }
                        i++;
                    }
                    if (n.isEven()) {
                        // keep only the degrees that divide the exponent of 2
                        int xm = valuationOfTwo(n);
                        // e.g. when 2 divides n exactly 4 times, degrees 2 and 4 are kept and 3 is
                        // dropped.
                        CListRhs = CListRhs.select(a -> isMultipleOf(xm, a));
                    }

                    if (reduceLCM) {
                        // Reverses the candidate order so later entries of e1 are tried first;
                        // with reduceLCM off they are tried in e1's order.
                        CListRhs = CListRhs.reverse(F.ListAlloc(CListRhs.argSize()));
                    }

                    i = 1;
                    while (i < CListRhs.size()) {
                        // The first exact root wins, so the order decides between several valid
                        // degrees; e.g. 64 with {2, 3, 6} reversed tries 6 first and gives {2, 6}.
                        int xm = ((IInteger) CListRhs.get(i)).toInt();

                        try {
                            IAST xxx = n.nthRoot(xm);
                            if (xxx.second().isTrue()) {
                                return F.list(xxx.first(), CListRhs.get(i));
                            }
                        } catch (IllegalArgumentException | ArithmeticException ex) {
                            return F.NIL;
                        }

                        i++;
                    }
                    return F.NIL;
                }

                // Candidate degrees are the primes from 2, or from 3 when a square is ruled out,
                // up to but not including bitLength+2.
                IAST CListRH = PrimeUtil.primesBetween(hypotenuse0, hypotenuse);
                // n mod 2 is 0 or 1, and the first nextPrimeOf below turns either into 2. The
                // trial divisor therefore runs 2, 3, 5, ... one prime per pass, and it trails p by
                // one prime when p starts at 3.
                IInteger shikiP = (IInteger) n.mod(2).min(F.C2);
                int powF = CListRH.size();

                int i = 1;
                while (i < powF) {
                    shikiP = PrimeUtil.nextPrimeOf(shikiP);
                    IExpr easyWayStatus = CListRH.get(i);
                    if (!easyWayStatus.isInteger()) {
                        break;
                    }
                    IInteger p = (IInteger) easyWayStatus;

                    if (gcdMultiplicity && n.mod(shikiP).isZero()) {
                        // use multiplicity
                        int k;
                        if (shikiP.equals(F.C2)) {
                            k = valuationOfTwo(n);
                        } else {
                            k = multiplicity(shikiP, n);
                        }

                        // A prime that divides n exactly once rules out every degree of 2 or more,
                        // because each prime exponent of a perfect power is a multiple of its
                        // degree.
                        if (k == 1) {
                            return F.NIL;
                        }
                        IInteger N2;
                        boolean significantResultFound;
                        try {
                            // e.g. 64: the trial prime 2 has multiplicity 6, and the sixth root 2
                            // is exact.
                            IAST xxx = n.nthRoot(k);
                            N2 = (IInteger) xxx.first();
                            significantResultFound = xxx.second().isTrue();
                        } catch (IllegalArgumentException | ArithmeticException ex) {
                            return F.NIL;
                        }
                        if (!significantResultFound) {
                            // look for a degree dividing k that fits the rest of n
                            IAST fp = simplifyWith(n.quotient(shikiP.powerRational(k)), normalizeBase(F.ZZ(k), true, false));
                            if (fp.isNIL()) {
                                return F.NIL;
                            }
                            IInteger N3 = (IInteger) fp.first();
                            int k2 = fp.second().toIntDefault();
                            // e.g. 144 = 2^4·3^2: k=4 and the fourth root is not exact. 144/16 = 9
                            // is tried at the divisors {1, 2, 4}, reversed so 4 comes before 2,
                            // which gives {3, 2}. Then N2 = 2^(4/2)·3 = 12 and k = 2, giving {12,
                            // 2}.
                            N2 = shikiP.powerRational(k / k2).multiply(N3);
                            k = k2;
                        }
                        // e.g. 64 then gives {8, 2} rather than {2, 6}; a prime k stays as it is.
                        if (!reduceLCM) {

                            IASTAppendable ls = primeFactorsOf(k);
                            // reduce the degree to its least prime factor
                            if (ls.argSize() > 0 && !ls.first().equals(F.ZZ(k))) {
                                int k2 = ls.first().toIntDefault();
                                N2 = N2.powerRational(k / k2);
                                k = k2;
                            }
                        }

                        // A base equal to n would mean degree 1, which is not a simplification.
                        if (N2.equals(n)) {
                            return F.NIL;
                        }
                        return F.list(N2, F.ZZ(k));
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
                        // Reached when the trial prime does not divide n or gcdMultiplicity is
                        // off, and tries p itself as the degree.
                        IAST xxx = n.nthRoot(p.toInt());
                        if (xxx.second().isTrue()) {
                            IInteger N2 = (IInteger) xxx.first();
                            // Recursing on the root folds nested powers into one degree: 729 has
                            // square root 27, which gives {3, 3}, so the result is {3, 6}.
                            if (reduceLCM) {
                                IAST rp3 = simplifyRadical(N2, F.NIL, reduceLCM, gcdMultiplicity);
                                if (rp3.isPresent()) {
                                    IExpr firstPart = rp3.first();
                                    IExpr secondPart = rp3.second();
                                    return F.list(firstPart, p.times(secondPart));
                                }
                            }
                            return F.list(N2, p);
                        }
                    } catch (IllegalArgumentException | ArithmeticException ex) {
                        return F.NIL;
                    }
                    i++;
                }
            }
        }
        return F.NIL;

    }

    /**
     * Prime factors of k in the order factorInteger lists them; e.g. 12 gives 2 and 3.
     */
    public static IASTAppendable primeFactorsOf(int k) {
        return filterFactors(F.ZZ(k), F.NIL, false);
    }

    public static IASTAppendable filterFactors(IInteger n, IExpr pow, boolean significant) {
        // factor n
        IAST CListA2 = n.factorInteger();
        IASTAppendable ls = F.ListAlloc(CListA2.argSize());
        int i1 = 1;
        while (i1 < CListA2.size()) {
            // Each factorInteger entry is a {factor, exponent} pair, and only the factor is kept.
            IExpr e1a1 = ((IAST) CListA2.get(i1)).first();
            // -1, 1 and 0 are not primes, so they are left out of the list.
            if ((e1a1.isMinusOne() || e1a1.isOne() || e1a1.isZero())) {
                i1++;
                continue;
            }
            ls.append(e1a1);
            i1++;
        }
        return ls;
    }

    /**
     * e.g. 40 = 101000 in binary gives 3; the sign is ignored and 0 gives 0.
     */
    public static int valuationOfTwo(IInteger n) {
        IInteger r = n.abs();
        if (r.isZero()) {
            return 0;
        }
        // the number of trailing zero bits
        int ui = r.toBigNumerator().getLowestSetBit();
        return ui;
    }

}
