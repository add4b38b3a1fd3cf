/*
 * Describes a polynomial inequality solver mode by its degree and its relation to zero, stored as
 * an index into two parallel tables of relation symbols and signs.
 */
package qualatra.calc.keymap;

import android.content.Context;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IBuiltInSymbol;

/**
 * The polynomial inequality solver of the given degree and relation: aX²+bX+c>0 for degree 2 and Greater.
 */
public class SolverEquation extends Item {
    private static final IBuiltInSymbol[] RELATIONS = {F.Greater, F.GreaterEqual, F.Less, F.LessEqual};
    private static final String[] SIGNS = {">", "≥", "<", "≤"};

    private final int relation;

    public SolverEquation(int degree, IBuiltInSymbol relation) {
        super(degree);
        // A relation not in RELATIONS leaves the index at 0, so it is treated as Greater.
        int index = 0;
        for (int i = 0; i < RELATIONS.length; i++) {
            if (RELATIONS[i].equals(relation)) {
                index = i;
            }
        }
        this.relation = index;
    }

    /**
     * Reverses key(): the name is compared with each symbol's toString, the same text key()
     * appends, and an unknown name gives null.
     */
    static SolverEquation fromRelationName(int degree, String name) {
        for (IBuiltInSymbol relation : RELATIONS) {
            if (relation.toString().equals(name)) {
                return new SolverEquation(degree, relation);
            }
        }
        return null;
    }

    /** Greater, GreaterEqual, Less or LessEqual: the relation between the polynomial and 0. */
    public IBuiltInSymbol getRelation() {
        return RELATIONS[relation];
    }

    @Override
    public String key() {
        return super.key() + getRelation();
    }

    @Override
    public String title(Context context) {
        // SIGNS is indexed like RELATIONS, so degree 2 with LessEqual gives "aX²+bX+c≤0".
        return polynomial(degree) + SIGNS[relation] + "0";
    }

    @Override
    public String description(Context context) {
        return "Polynomial inequality of degree " + degree;
    }
}
