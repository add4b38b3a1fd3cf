/*
 * Describes a square linear system solver mode; the inherited degree is both the number of
 * equations and the number of unknowns.
 */
package qualatra.calc.keymap;

import android.content.Context;

/**
 * The solver of a system of linear equations with as many unknowns as equations: anX+bnY=cn for two.
 */
public class SolverSystem extends Item {
    private static final String UNKNOWNS = "XYZTUVW";

    public SolverSystem(int equations) {
        super(equations);
    }

    public int getEquationCount() {
        return degree;
    }

    public int getVariableCount() {
        return degree;
    }

    /**
     * For two equations this builds "anX", then "+bnY", then "=cn", giving "anX+bnY=cn"; unknowns
     * past the seventh show as '?'.
     */
    @Override
    public String title(Context context) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < degree; i++) {
            if (i > 0) {
                sb.append('+');
            }
            sb.append((char) ('a' + i)).append('n');
            sb.append(i < UNKNOWNS.length() ? UNKNOWNS.charAt(i) : '?');
        }
        return sb.append('=').append((char) ('a' + degree)).append('n').toString();
    }

    @Override
    public String description(Context context) {
        return "Simultaneous equations with " + degree + " unknowns";
    }
}
