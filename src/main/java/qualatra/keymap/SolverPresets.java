package qualatra.keymap;

import qualatra.calc.keymap.SolverFunction;
import qualatra.calc.keymap.SolverSystem;

/**
 * The solver modes the solver menus offer: systems of 2, 3 and 4 equations, polynomials of degree 2, 3 and 4.
 */
public final class SolverPresets {
    public static final SolverSystem SYSTEM_FIRST = new SolverSystem(2);
    public static final SolverSystem SYSTEM_SECOND = new SolverSystem(3);
    public static final SolverSystem SYSTEM_THIRD = new SolverSystem(4);
    public static final SolverFunction POLY_FIRST = new SolverFunction(2);
    public static final SolverFunction POLY_SECOND = new SolverFunction(3);
    public static final SolverFunction POLY_THIRD = new SolverFunction(4);

    private SolverPresets() {
    }
}
