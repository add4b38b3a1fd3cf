package qualatra.rules;

import static org.matheclipse.core.expression.F.*;

import org.matheclipse.core.interfaces.IAST;

/**
 * Rewrite rules for ZTransform.
 */
public class PatternRules {

    /**
     * Passed with ZTransform to Init at the head of the rule list. Final fixes only the array
     * reference, so any caller can still change the two elements.
     */
    public static final int[] levels = {0, 15};

    /**
     * Each SetDelayed rewrites ZTransform(expr, n, z). The PatternTest on n and z makes a rule
     * match only when neither is a list. Each Condition requires the coefficients (a, f, g, t) to
     * be free of both n and z, so terms like n^n or z^n never match. An f_DEFAULT or t_DEFAULT
     * slot may be absent and then takes the pattern default. Derivative rules: n*x maps to -z F',
     * n^2*x to z F' + z^2 F'', and n^3*x to -z F' - 3 z^2 F'' - z^3 F''', where F is the transform
     * of x. Example: 2^n becomes z/(z-2). 3^(2n) is read as (3^2)^n and becomes z/(z-9). a^n*x
     * reuses the transform of x with z replaced by z/a. f/(g+n) becomes f*LerchPhi(1/z, 1, g), and
     * 1/n! becomes Exp(1/z). The shifted cosine gives z(z cos t - cos(f-t))/(z^2 - 2z cos f + 1).
     * With t = 0 this is z(z - cos f)/(z^2 - 2z cos f + 1).
     */
    public static final IAST rules =
            List(

                    IInit(ZTransform, levels),

            /* a^n * f: transform of f with z replaced by z/a */
                SetDelayed(ZTransform(Times(Power(a_, n_), f_), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(ZTransform(f, n, Times(Power(a, CN1), z)), And(FreeQ(a, n), FreeQ(a, z)))),

            /* multiplication by n, n^2 and n^3 */
                SetDelayed(
                        ZTransform(Times(f_, n_), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Times(CN1, z, D(ZTransform(f, n, z), z))),

                SetDelayed(
                        ZTransform(Times(f_, Sqr(n_)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Plus(Times(z, D(ZTransform(f, n, z), z)),
                                Times(Sqr(z), D(ZTransform(f, n, z), List(z, C2))))),


                SetDelayed(ZTransform(Times(f_, Power(n_, C3)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                Plus(
                     Times(CN1, z, D(ZTransform(f, n, z), z)),
                     Times(CN3, Sqr(z), D(ZTransform(f, n, z), List(z, C2))),
                     Times(CN1, Power(z, C3), D(ZTransform(f, n, z), List(z, C3)))
                          )
                        ),

            /* a^n and a^(f*n) */
                SetDelayed(ZTransform(Power(a_, n_), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(z, Power(Plus(Negate(a), z), CN1)), And(FreeQ(a, n), FreeQ(a, z)))),

                SetDelayed(ZTransform(Power(a_, Times(f_, n_)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(z, Power(Plus(Negate(Power(a, f)), z), CN1)),
                                And(FreeQ(List(a, f), n), FreeQ(List(a, f), z)))),


            /* f/(g+n) */
                SetDelayed(ZTransform(Times(f_DEFAULT, Power(Plus(g_, n_), CN1)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(f, LerchPhi(Power(z, CN1), C1, g)),
                                And(FreeQ(List(f, g), n), FreeQ(List(f, g), z)))),


            /* reciprocal factorials */
                SetDelayed(ZTransform(Power(Factorial(n_), CN1), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Exp(Power(z, CN1)), And(FreeQ(List(f, g), n), FreeQ(List(f, g), z)))),


                SetDelayed(ZTransform(Times(Power(Factorial(n_), CN1), f_DEFAULT, Power(g_DEFAULT, CN1)),
                                PatternTest(n_, NotListQ), PatternTest(z_, NotListQ)),
                        Condition(Times(Exp(Power(z, CN1)), f, Power(g, CN1)),
                                And(FreeQ(List(f, g), n), FreeQ(List(f, g), z)))),


                SetDelayed(ZTransform(Times(Power(Factorial(Plus(C1, Times(C2, n_))), CN1), f_DEFAULT),
                                PatternTest(n_, NotListQ), PatternTest(z_, NotListQ)),
                        Condition(Times(Sqrt(z), f, Sinh(Power(z, CN1D2))), And(FreeQ(f, n), FreeQ(f, z)))),



                SetDelayed(ZTransform(Times(Cos(Times(f_DEFAULT, n_)), Power(Factorial(n_), CN1)),
                                PatternTest(n_, NotListQ), PatternTest(z_, NotListQ)),
                        Condition(Times(Exp(Times(Power(z, CN1), Cos(f))), Cos(Times(Power(z, CN1), Sin(f)))),
                                And(FreeQ(f, n), FreeQ(f, z)))),


                SetDelayed(ZTransform(Times(Power(Factorial(n_), CN1), Sin(Times(f_DEFAULT, n_))),
                                PatternTest(n_, NotListQ), PatternTest(z_, NotListQ)),
                        Condition(Times(Exp(Times(Power(z, CN1), Cos(f))), Sin(Times(Power(z, CN1), Sin(f)))),
                                And(FreeQ(f, n), FreeQ(f, z)))),


            /* cos and sin of f*(1+n), divided by (1+n) */
                SetDelayed(ZTransform(Times(Cos(Times(f_DEFAULT, Plus(C1, n_))), Power(Plus(C1, n_), CN1)),
                                PatternTest(n_, NotListQ), PatternTest(z_, NotListQ)),
                        Condition(Times(C1D2, z, Subtract(Negate(Log(Times(Power(Exp(Times(CI, f)), CN1),
                                                Subtract(Exp(Times(CI, f)), Power(z, CN1))))),
                                        Log(Plus(C1, Times(CN1, Exp(Times(CI, f)), Power(z, CN1)))))),
                                And(FreeQ(f, n), FreeQ(f, z)))),


                SetDelayed(ZTransform(Times(Sin(Times(f_DEFAULT, Plus(C1, n_))), Power(Plus(C1, n_), CN1)),
                                PatternTest(n_, NotListQ), PatternTest(z_, NotListQ)),
                        Condition(Times(CN1D2, CI, z, Subtract(Log(Times(Power(Exp(Times(CI, f)), CN1),
                                                Subtract(Exp(Times(CI, f)), Power(z, CN1)))),
                                        Log(Plus(C1, Times(CN1, Exp(Times(CI, f)), Power(z, CN1)))))),
                                And(FreeQ(f, n), FreeQ(f, z)))),

            /* shifted cos, cosh, sin and sinh of f*n+t */

                SetDelayed(ZTransform(Cos(Plus(Times(f_DEFAULT, n_), t_DEFAULT)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(z, Power(Plus(C1, Sqr(z), Times(CN2, z, Cos(f))), CN1),
                                        Plus(Negate(Cos(Subtract(f, t))), Times(z, Cos(t)))),
                                And(FreeQ(List(f, t), n), FreeQ(List(f, t), z)))),

                SetDelayed(ZTransform(Cosh(Plus(Times(f_DEFAULT, n_), t_DEFAULT)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(z, Power(Plus(C1, Sqr(z), Times(CN2, z, Cosh(f))), CN1),
                                        Plus(Negate(Cosh(Subtract(f, t))), Times(z, Cosh(t)))),
                                And(FreeQ(List(f, t), n), FreeQ(List(f, t), z)))),

                SetDelayed(ZTransform(Sin(Plus(Times(f_DEFAULT, n_), t_DEFAULT)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(z, Power(Plus(C1, Sqr(z), Times(CN2, z, Cos(f))), CN1),
                                        Plus(Sin(Subtract(f, t)), Times(z, Sin(t)))),
                                And(FreeQ(List(f, t), n), FreeQ(List(f, t), z)))),


                SetDelayed(ZTransform(Sinh(Plus(Times(f_DEFAULT, n_), t_DEFAULT)), PatternTest(n_, NotListQ),
                                PatternTest(z_, NotListQ)),
                        Condition(Times(z, Power(Plus(C1, Sqr(z), Times(CN2, z, Cosh(f))), CN1),
                                        Plus(Sinh(Subtract(f, t)), Times(z, Sinh(t)))),
                                And(FreeQ(List(f, t), n), FreeQ(List(f, t), z))))
            );

}
