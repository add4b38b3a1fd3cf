/*
 * A Choco propagator that ties an integer variable to a boolean, so the boolean is 1 exactly when
 * the variable equals a fixed constant. propagate reads whichever side is already decided and
 * forces the other. A fixed boolean either instantiates the variable to the constant or removes
 * the constant from it. A variable fixed to the constant, or no longer containing it, fixes the
 * boolean. Once one side has decided the other, the propagator goes passive. isEntailed judges the
 * relation only when both variables are fixed.
 */
package qualatra.constraint;

import org.chocosolver.solver.exception.ContradictionException;
import org.chocosolver.util.ESat;
import org.chocosolver.solver.constraints.Propagator;
import org.chocosolver.solver.constraints.PropagatorPriority;
import org.chocosolver.solver.variables.BoolVar;
import org.chocosolver.solver.variables.IntVar;

/**
 * 等式链接约束<i>(x_1 = c) <=> b_1</i>
 *
 * 当且仅当
 *  <ul>
 *      <li><i> b_1 = 1 </i> 那么 <i>x_1 = c</i> 必须成立,</li>
 *      <li><i> b_1 = 0 </i> 那么 <i>x_1 != c</i> 必须成立.
 *  </ul>
 */
public class ReifiedEqualityConstraint extends Propagator<IntVar> {

    public int value;

    public IntVar variable;

    public BoolVar boolVar;

    /**
     * 针对给定变量和常量构造`(x_1 = value) <=> boolVar`约束。
     *
     * @param variable 有趣的变量<i>x1</i>.
     * @param value   <i>value</i> 比对的值.
     * @param boolVar 等式测试的布尔变量。
     */
    public ReifiedEqualityConstraint(IntVar variable, int value, BoolVar boolVar) {
        // Index 0 is the integer variable and index 1 the boolean. The false flag asks for no
        // fine-grained event handling, so all filtering happens in propagate(int).
        super(new IntVar[]{variable, boolVar}, PropagatorPriority.BINARY, false);
        this.value = value;
        this.variable = variable;
        this.boolVar = boolVar;
    }

    @Override
    public ESat isEntailed() {
        if (isCompletelyInstantiated()) {
            if (boolVar.isInstantiatedTo(1))
                return ESat.eval(variable.contains(value));
            else
                return ESat.eval(!variable.contains(value));
        } else
            return ESat.UNDEFINED;
    }

    /**
     * 通过加强域的一致性来过滤域，切记检查合适的标志（例如事件）。
     *
     * @param idxVarInProp 变量的索引（不重要，仅在一个传播器的多个域事件传播时才重要）。
     * @throws ContradictionException 因为值不连贯。
     */
    @Override
    public void propagate(int idxVarInProp) throws ContradictionException {
        if (boolVar.isInstantiated()) {
            if (boolVar.getValue() == 1) {
                variable.instantiateTo(value, this);
                setPassive();
            } else if (variable.removeValue(value, this) || !variable.contains(value)) {
                setPassive();
            }
        } else {
            // The boolean is still open. A domain that holds values other than the constant while
            // still containing it decides nothing, so the propagator stays active.
            if (variable.isInstantiatedTo(value)) {
                boolVar.setToTrue(this);
                setPassive();
            } else if (!variable.contains(value)) {
                boolVar.setToFalse(this);
                setPassive();
            }
        }

    }

    @Override
    public String toString() {
        return "(" + variable.getName() + " = " + this.value + ") <=> " + boolVar.getName();
    }
}
