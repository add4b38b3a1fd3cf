/*
 * A propagator linking an integer variable to a boolean, so the boolean is 1 exactly when the
 * variable is strictly below a constant bound. It reasons only on domain bounds. A decided boolean
 * tightens the variable's upper bound to bound - 1 or its lower bound to bound. A domain lying
 * wholly below the bound, or wholly at or above it, fixes the boolean. After one side settles the
 * other, the propagator goes passive.
 */
package qualatra.constraint;

import org.chocosolver.solver.exception.ContradictionException;
import org.chocosolver.util.ESat;
import org.chocosolver.solver.constraints.Propagator;
import org.chocosolver.solver.constraints.PropagatorPriority;
import org.chocosolver.solver.variables.BoolVar;
import org.chocosolver.solver.variables.IntVar;

/**
 * <i>(x &lt; c) <=> b</i>
 */
public class ReifiedLessThanConstraint extends Propagator<IntVar> {

    public int bound;

    public IntVar variable;

    public BoolVar boolVar;

    /**
     * 针对给定变量和常量构造`(x_1 &lt; bound) <=> boolVar`约束。
     *
     * @param variable 有趣的变量<i>x1</i>.
     * @param bound   <i>bound</i> 比对的值.
     * @param boolVar 小于测试的布尔变量
     */
    public ReifiedLessThanConstraint(IntVar variable, int bound, BoolVar boolVar) {
        super(new IntVar[]{variable, boolVar}, PropagatorPriority.BINARY, false, true);
        this.bound = bound;
        this.variable = variable;
        this.boolVar = boolVar;
    }

    @Override
    public ESat isEntailed() {
        if (isCompletelyInstantiated()) {
            if (boolVar.isInstantiatedTo(1))
                return ESat.eval(variable.getUB() < bound);
            else
                return ESat.eval(variable.getLB() >= bound);
        } else
            return ESat.UNDEFINED;
    }

    /**
     * 通过加强域的一致性来过滤域，谨记检查合适的标志（例如事件）
     *
     * @param idxVarInProp 变量的索引（不重要，仅当一个传播器的多个域事件传播时才重要）。
     * @throws ContradictionException 因为值不连贯。
     */
    @Override
    public void propagate(int idxVarInProp) throws ContradictionException {
        if (boolVar.isInstantiated()) {
            if (boolVar.getValue() == 1) {
                // Strict less-than on integers means x <= bound - 1. For example, bound 5 caps the
                // domain at 4.
                variable.updateUpperBound(bound - 1, this);
                setPassive();
            } else {
                // A false boolean means x >= bound, so bound 5 lifts the lower bound to at least
                // 5.
                variable.updateLowerBound(bound, this);
                setPassive();
            }
        } else {
            // Example with bound 5: domain [1,4] sets the boolean true and [5,9] sets it false.
            // [3,7] decides nothing, so the propagator stays active.
            if (variable.getUB() < bound) {
                boolVar.setToTrue(this);
                setPassive();
            } else if (variable.getLB() >= bound) {
                boolVar.setToFalse(this);
                setPassive();
            }
        }

    }

    @Override
    public String toString() {
        return "(" + variable.getName() + " < " + this.bound + ") <=> " + boolVar.getName();
    }
}
