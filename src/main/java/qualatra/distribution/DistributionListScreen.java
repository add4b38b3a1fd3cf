package qualatra.distribution;

import java.util.List;

import qualatra.calc.render.VectorToken;
import qualatra.calc.value.Expression;
import qualatra.funcwizard.FunctionCallBuilder;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.matrixview.MatrixTableFragment;

/**
 * The distribution list page of the multi-app display: the value table of the selected
 * distribution call (its x list in the first column, the call's value at each x beside it).
 */
public class DistributionListScreen extends MatrixTableFragment {
    private FunctionCallBuilder selected;

    public DistributionListScreen(CalculatorFragment host) {
        super(host);
    }

    public void selectFunction(FunctionCallBuilder call) {
        this.selected = call;
    }

    /**
     * The selected distribution call, or null before one is chosen.
     */
    public FunctionCallBuilder getSelected() {
        return selected;
    }

    /**
     * The table of function over the x values of list, with the columns given by values.
     */
    public void setRowData(Expression function, VectorToken list, List<Expression> values) {
        setData(function, list, values);
    }
}
