package qualatra.constraint;

import qualatra.exception.ContradictionException;
import qualatra.logic.Satisfaction;
import qualatra.propagation.Propagator;
import qualatra.propagation.PropagatorPriority;
import qualatra.variables.BoolVariable;
import qualatra.variables.IntVariable;

/**
 * <i>(x &lt; c) <=> b</i>
 */
public class ReifiedLessThanConstraint extends Propagator<IntVariable> {

    public int bound;

    public IntVariable variable;

    public BoolVariable boolVar;

    /**
     * 针对给定变量和常量构造`(x_1 &lt; bound) <=> boolVar`约束。
     *
     * @param variable 有趣的变量<i>x1</i>.
     * @param bound   <i>bound</i> 比对的值.
     * @param boolVar 小于测试的布尔变量
     */
    public ReifiedLessThanConstraint(IntVariable variable, int bound, BoolVariable boolVar) {
        super(new IntVariable[]{variable, boolVar}, PropagatorPriority.BINARY, false, true);
        this.bound = bound;
        this.variable = variable;
        this.boolVar = boolVar;
    }

    @Override
    public Satisfaction isEntailed() {
        if (isCompletelyInstantiated()) {
            // With everything instantiated, x's upper and lower bounds are both its single value.
            if (boolVar.isInstantiatedTo(1))
                return Satisfaction.of(variable.getUpperBound() < bound);
            else
                return Satisfaction.of(variable.getLowerBound() >= bound);
        } else
            return Satisfaction.UNDEFINED;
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
                // Over integers, x < c is x <= c - 1. For example, c = 5 caps x at 4.
                variable.updateUpperBound(bound - 1, this);
                setPassive();
            } else {
                // The negation x >= c raises the lower bound to c.
                variable.updateLowerBound(bound, this);
                setPassive();
            }
        } else {
            // b is fixed only once the whole domain lies on one side of bound.
            if (variable.getUpperBound() < bound) {
                boolVar.setToTrue(this);
                setPassive();
            } else if (variable.getLowerBound() >= bound) {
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
