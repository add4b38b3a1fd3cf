package qualatra.graph;

import qualatra.calc.settings.Cell;
import qualatra.graph4.GraphElement;
import qualatra.result3.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that is drawn rather than printed: the graph elements to plot, the expression they came
 * from (if any) and, for function tables, the table's start and step.
 */
public class GraphExpression extends BaseResult {
    private final List<GraphElement> elements;
    private final Cell expression;
    private Double tableStart;
    private Double tableStep;

    public GraphExpression(List<GraphElement> elements) {
        this(elements, new Cell());
    }

    public GraphExpression(List<GraphElement> elements, Cell expression) {
        this.elements = elements == null ? new ArrayList<>() : elements;
        this.expression = expression == null ? new Cell() : expression;
    }

    public List<GraphElement> getElements() {
        return elements;
    }

    public Double getTableStart() {
        return tableStart;
    }

    public void setTableStart(Double tableStart) {
        this.tableStart = tableStart;
    }

    public Double getTableStep() {
        return tableStep;
    }

    public void setTableStep(Double tableStep) {
        this.tableStep = tableStep;
    }

    @Override
    public Cell toSymbolic() {
        return expression;
    }

    @Override
    public Cell toItems() {
        return expression;
    }
}
