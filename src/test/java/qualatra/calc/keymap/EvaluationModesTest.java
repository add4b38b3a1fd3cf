/*
 * Sends modes through their stored string keys with EvaluationModes.fromKey and checks that the
 * same mode comes back; also checks the form shown in solver titles.
 */
package qualatra.calc.keymap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.matheclipse.core.expression.F;
import qualatra.calc5.CalcMode;
import qualatra.keymap.SolverPresets;

/**
 * A mode's stored key (the keyboard's saved mode, a history entry's mode) gives the mode back.
 */
public class EvaluationModesTest {

    @Test
    public void keysGiveTheirModesBack() {
        // assertSame for the CalcMode and converter constants requires the very same instance
        // back; solver presets and built equations are compared with assertEquals, and an unknown
        // key gives null.
        assertSame(CalcMode.STAT, EvaluationModes.fromKey(CalcMode.STAT.key()));
        assertSame(EvaluationModes.CONVERTER, EvaluationModes.fromKey(EvaluationModes.CONVERTER.key()));
        assertEquals(SolverPresets.SYSTEM_SECOND, EvaluationModes.fromKey(SolverPresets.SYSTEM_SECOND.key()));
        // The count in the key is read back: "SolverSystem3" gives a system of three equations.
        assertEquals(3, ((SolverSystem) EvaluationModes.fromKey("SolverSystem3")).getEquationCount());
        SolverEquation inequality = new SolverEquation(2, F.LessEqual);
        assertEquals(F.LessEqual, ((SolverEquation) EvaluationModes.fromKey(inequality.key())).getRelation());
        assertNull(EvaluationModes.fromKey("NO_SUCH_MODE"));
    }

    @Test
    public void solverTitlesShowTheirForm() {
        // Titles are requested with a null argument and spell out the equation form, including a
        // relation other than equals.
        assertEquals("aX²+bX+c=0", SolverPresets.POLY_FIRST.title(null));
        assertEquals("anX+bnY=cn", SolverPresets.SYSTEM_FIRST.title(null));
        assertEquals("aX³+bX²+cX+d≤0", new SolverEquation(3, F.LessEqual).title(null));
    }
}
