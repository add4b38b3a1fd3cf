/*
 * A propagator for (x1 = x2 + offset) <=> b, with x1, x2 and b held in the inherited vars array at
 * indices 0, 1 and 2. When b is 1, a fixed side fixes the other. Otherwise bounds are narrowed in
 * both directions until stable, and enumerated domains also lose values that have no partner. When
 * b is 0, the one forbidden value is removed once a side is fixed. When b is open, it is set to 0
 * on a missing partner or disjoint ranges, and to 1 only when both variables are fixed and equal.
 */
package qualatra.constraint;

import org.chocosolver.solver.exception.ContradictionException;
import org.chocosolver.util.ESat;
import org.chocosolver.solver.constraints.Propagator;
import org.chocosolver.solver.constraints.PropagatorPriority;
import org.chocosolver.solver.variables.BoolVar;
import org.chocosolver.solver.variables.IntVar;

/**
 * 等式链接约束<i>(x_1 = x_2 + d) <=> b_1</i>
 *
 * 当且仅当
 *  <ul>
 *      <li><i> b_1 = 1 </i> 那么 <i>x_1 = x_2 + d</i> 成立</li>
 *      <li><i> b_1 = 0 </i> 那么 <i>x_1 = x_2 + d</i> 不成立</li>
 *  </ul>
 */
public class ReifiedOffsetEqualityConstraint extends Propagator<IntVar> {

    public int offset;

    /**
     * 构造`(x_1 = x_2 + d) <=> boolVar`约束。
     *
     * @param x1 有趣的变量<i>x_1</i>.
     * @param x2   <i>x_2 + d</i> 比对的变量 .
     * @param offset 偏移量
     * @param boolVar 等式测试的布尔变量。
     */
    public ReifiedOffsetEqualityConstraint(IntVar x1, IntVar x2, int offset, BoolVar boolVar) {
        // No separate fields hold the variables; every method reaches them through vars in the
        // order x1, x2, b.
        super(new IntVar[]{x1, x2, boolVar}, PropagatorPriority.TERNARY, false);
        this.offset = offset;
    }

    @Override
    public ESat isEntailed() {
        if (isCompletelyInstantiated()) {
            if (vars[2].isInstantiatedTo(1))
                return ESat.eval(vars[0].getValue() == vars[1].getValue() + offset);
            else
                return ESat.eval(vars[0].getValue() != vars[1].getValue() + offset);
        } else
            return ESat.UNDEFINED;
    }

    /**
     *  @param idxVarInProp
     * @throws ContradictionException 因为值不连贯。
     */
    @Override
    public void propagate(int idxVarInProp) throws ContradictionException {
        if (vars[2].isInstantiated()) {
            if (vars[2].getValue() == 1) {
                if (vars[0].isInstantiated()) {
                    // With x1 fixed, x2 must equal x1 - offset. For example, x1 = 7 and offset 2
                    // give x2 = 5.
                    vars[1].instantiateTo(vars[0].getValue() - offset, this);
                    setPassive();
                } else if (vars[1].isInstantiated()) {
                    vars[0].instantiateTo(vars[1].getValue() + offset, this);
                    setPassive();
                } else {
                    while (vars[0].updateLowerBound(vars[1].getLB() + offset, this) | vars[1].updateLowerBound(vars[0].getLB() - offset, this));
                    while (vars[0].updateUpperBound(vars[1].getUB() + offset, this) | vars[1].updateUpperBound(vars[0].getUB() - offset, this));
                    // Before this test, the two loops repeat until neither bound moves. The
                    // non-short-circuit | makes both updates run on each pass. Holes are pruned
                    // value by value only when both domains are enumerated. In this branch the
                    // propagator does not go passive.
                    if (vars[0].hasEnumeratedDomain() && vars[1].hasEnumeratedDomain()) {
                        int ub = vars[0].getUB();
                        int v = vars[0].getLB();
                        // Walks x1 from its lower bound up to the upper bound read before the loop
                        // and drops each v that has no x2 value v - offset. Example: offset 1, x1
                        // {2,4,6} and x2 {1,5}: the value 4 is removed because x2 lacks 3.
                        while (v <= ub) {
                            if (!vars[1].contains(v - offset))
                                vars[0].removeValue(v, this);
                            v = vars[0].nextValue(v);
                        }
                        // Checks x2 against the already pruned x1. In the example, x2 keeps 1 and
                        // 5 because x1 still holds 2 and 6.
                        ub = vars[1].getUB();
                        v = vars[1].getLB();
                        while (v <= ub) {
                            if (!vars[0].contains(v + offset))
                                vars[1].removeValue(v, this);
                            v = vars[1].nextValue(v);
                        }
                    }
                }
            } else {
                // With b = 0 and x1 fixed, only x2 = x1 - offset is forbidden. The propagator goes
                // passive once that value is absent or has just been removed.
                if (vars[0].isInstantiated()) {
                    if (!vars[1].contains(vars[0].getValue() - offset)
                            || vars[1].removeValue(vars[0].getValue() - offset, this))
                        setPassive();
                } else if (vars[1].isInstantiated()) {
                    if (!vars[0].contains(vars[1].getValue() + offset)
                            || vars[0].removeValue(vars[1].getValue() + offset, this))
                        setPassive();
                } else if (vars[0].getUB() < vars[1].getLB() + offset
                        || vars[1].getUB() + offset < vars[0].getLB()) {
                    // The range of x1 and the range of x2 + offset no longer overlap, so equality
                    // is already impossible. For example, x1 in [1,3], x2 in [5,8] and offset 0.
                    setPassive();
                }
            }
        } else {
            if (vars[0].isInstantiated()) {
                if (vars[1].isInstantiated()) {
                    if (vars[0].getValue() == vars[1].getValue() + offset)
                        vars[2].instantiateTo(1, this);
                    else
                        vars[2].instantiateTo(0, this);
                    setPassive();
                } else if (!vars[1].contains(vars[0].getValue() - offset)) {
                    vars[2].instantiateTo(0, this);
                    setPassive();
                }
            } else if (vars[1].isInstantiated()) {
                if (!vars[0].contains(vars[1].getValue() + offset)) {
                    vars[2].instantiateTo(0, this);
                    setPassive();
                }
            } else if (vars[0].getLB() > vars[1].getUB() + offset
                    || vars[0].getUB() < vars[1].getLB() + offset) {
                // Disjoint ranges prove the equality false. b becomes 1 only in the both-fixed
                // case above.
                vars[2].instantiateTo(0, this);
                setPassive();
            }
        }
    }

    @Override
    public String toString() {
        return "(" + vars[0].getName() + " = " + vars[1].getName() + (offset != 0 ? " + " + offset : "") + ") <=> " + vars[2].getName();
    }
}
