/*
 * Function node for a piecewise definition that also records how many conditions it has. The count
 * is set by the constructor or setConditionSize and saved by writeTo under "conditionSize". It is
 * required when rebuilding from Element2, and compareTo checks it before anything inherited.
 */
package qualatra.calc.expr.factory;

import qualatra.json.Element2;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;

/**
 * Piecewise function.
 * Data fields: conditionSize, number of conditions.
 */
public class PiecewiseFunction extends NamedFunction {

    public FileNotFoundException resourceError;
    private int conditionSize;

    public PiecewiseFunction(int conditionSize) {
        // FUNC_CALC_PIECEWISE is the token fromToken maps back to this class.
        super("CalcPiecewise", "CalcPiecewise", TokenType.FUNC_CALC_PIECEWISE);
        this.conditionSize = conditionSize;
    }

    public PiecewiseFunction(Element2 e) {
        super(e);
        e.requireKeys("conditionSize");
        conditionSize = e.getInt("conditionSize");
    }

    private Appendable appender() {
        return null;
    }

    private CharArrayWriter charWriter() {
        return null;
    }

    public IllegalMonitorStateException lockError() {
        return null;
    }

    public void setConditionSize(int cs) {
        conditionSize = cs;
    }


    /**
     * Any other node type compares as -1. A piecewise with 2 conditions sorts before one with 3
     * through Integer.compare, and only equal counts fall through to NamedFunction's comparison.
     */
    @Override
    public int compareTo(MathNode arg) {
        if (!(arg instanceof PiecewiseFunction))
            return -1;
        final PiecewiseFunction ps = (PiecewiseFunction) arg;
        if (conditionSize != ps.conditionSize)
            return Integer.compare(conditionSize, ps.conditionSize);
        return super.compareTo(arg);
    }

    public int getConditionSize() {
        return conditionSize;
    }

    @Override
    public void writeTo(Element2 e) {
        super.writeTo(e);
        e.put("conditionSize", conditionSize);
    }

}
