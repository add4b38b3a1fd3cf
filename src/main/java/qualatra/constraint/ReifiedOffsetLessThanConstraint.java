/*
 * A propagator for (x1 < x2 + offset) <=> b, with x1, x2 and b in the inherited vars at indices 0,
 * 1 and 2. It uses bounds reasoning only. A fixed b pushes the bounds of x1 and x2 toward the
 * chosen side and goes passive once their ranges prove it. An open b is fixed when the ranges
 * already decide the comparison, and otherwise stays open.
 */
package qualatra.constraint;

import org.chocosolver.solver.exception.ContradictionException;
import org.chocosolver.util.ESat;
import org.chocosolver.solver.constraints.Propagator;
import org.chocosolver.solver.constraints.PropagatorPriority;
import org.chocosolver.solver.variables.BoolVar;
import org.chocosolver.solver.variables.IntVar;

/**
 * <i>(x_1 &lt; x_2 + c) <=> b</i>
 */
public class ReifiedOffsetLessThanConstraint extends Propagator<IntVar> {

    public int offset;

    /**
     * 构建`(x_1 &lt; x_2 + offset) <=> boolVar`约束。
     *
     * @param x1 有趣的变量<i>x_1</i>.
     * @param x2   <i>x_2 + offset</i> 比较的变量.
     * @param offset 偏移量.
     * @param boolVar 小于测试的布尔变量
     */
    public ReifiedOffsetLessThanConstraint(IntVar x1, IntVar x2, int offset, BoolVar boolVar) {
        super(new IntVar[]{x1, x2, boolVar}, PropagatorPriority.TERNARY, false);
        this.offset = offset;
    }

    @Override
    public ESat isEntailed() {
        if (isCompletelyInstantiated()) {
            if (vars[2].isInstantiatedTo(1))
                return ESat.eval(vars[0].getValue() < vars[1].getValue() + offset);
            else
                return ESat.eval(vars[0].getValue() >= vars[1].getValue() + offset);
        } else
            return ESat.UNDEFINED;
    }

    /**
     * @param idxVarInProp
     * @throws ContradictionException 值不连贯
     */
    @Override
    public void propagate(int idxVarInProp) throws ContradictionException {
        if (vars[2].isInstantiated()) {
            if (vars[2].getValue() == 1) {
                // With b = 1 the code enforces x1 <= x2.UB + offset - 1 and then x2 >= x1.LB -
                // offset + 1, each once. Example: offset 0, x1 [0,9] and x2 [0,5] give x1 [0,4]
                // and x2 [1,5].
                vars[0].updateUpperBound(vars[1].getUB() + offset - 1, this);
                vars[1].updateLowerBound(vars[0].getLB() - offset + 1, this);
                // The propagator goes passive only when every x1 value is below every x2 + offset.
                // Otherwise it stays active for later domain changes.
                if (vars[0].getUB() < vars[1].getLB() + offset)
                    setPassive();
            } else {
                while (vars[0].updateLowerBound(vars[1].getLB() + offset, this) | vars[1].updateUpperBound(vars[0].getUB() - offset, this));
                // The loop before this enforces x1 >= x2 + offset from both ends and repeats, with
                // the non-short-circuit |, until no bound moves. It goes passive once x1.LB >=
                // x2.UB + offset holds for every pair.
                if (vars[0].getLB() >= vars[1].getUB() + offset)
                    setPassive();
            }
        } else {
            // Example with offset 0: x1 [0,2] and x2 [3,6] prove b true, while x1 [5,9] and x2
            // [1,5] prove b false.
            if (vars[0].getUB() < vars[1].getLB() + offset) {
                vars[2].instantiateTo(1, this);
                setPassive();
            } else if (vars[0].getLB() >= vars[1].getUB() + offset) {
                vars[2].instantiateTo(0, this);
                setPassive();
            }
        }
    }

    @Override
    public String toString() {
        return "(" + vars[0].getName() + " < " + vars[1].getName() + " + " + offset + ") <=> " + vars[2].getName();
    }
}
