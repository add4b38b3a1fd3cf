/*
 * Collects the roots of an equation as two parallel lists, one exact and one approximated, and
 * picks which list to show with the symbolic flag. A solver fills it through addRoot and the
 * setters; toItems, toSymbolic and the toSymbolicResult/toNumericResult pair turn the roots into a
 * one-column matrix of "variable = root" lines, unless a solution table was set, which then takes
 * over. serialize and the node constructor write and read the same keys, and equality compares
 * only the two root lists and the base state.
 */
package qualatra.result3;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;
import qualatra.operator2.Constants;
import qualatra.resultfactory.ResultFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The roots of an equation in one variable: each root exactly and approximated, shown as
 * "x = root" lines. The equation may have solution tables (roots over the integers).
 */
public class RootsResult extends BaseResult {
    public static final String TYPE_NAME = "RootsResult";

    private final Expression variable;
    private final Cell equation;
    /**
     * Kept at the same length by addRoot, so index i in both lists is the same root.
     */
    private final List<Cell> symbolicRoots = new ArrayList<>();
    private final List<Cell> numericRoots = new ArrayList<>();
    private boolean symbolic;
    private boolean approximated;
    private MatrixResult symbolicTable;
    private MatrixResult numericTable;

    public RootsResult(Expression variable, Cell equation) {
        this.variable = variable;
        this.equation = equation;
    }

    public RootsResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("variable", "equation", "symbolicRoots", "numericRoots");
        this.variable = (Expression) JsonParser.createToken(node.getObject("variable"));
        this.equation = ExpressionConverter.parseString(node.getString("equation"));
        // Each root was stored as a token string by serialize; it is parsed back in order, so
        // indices stay paired with the numeric list.
        for (Object root : node.<Object>getArray("symbolicRoots")) {
            symbolicRoots.add(ExpressionConverter.parseString(String.valueOf(root)));
        }
        for (Object root : node.<Object>getArray("numericRoots")) {
            numericRoots.add(ExpressionConverter.parseString(String.valueOf(root)));
        }
        // Flags missing from the node read as false, and a missing table stays null, which makes
        // isMultiValued false.
        this.symbolic = node.has("symbolic") && node.getBoolean("symbolic");
        this.approximated = node.has("approximated") && node.getBoolean("approximated");
        if (node.has("symbolicTable")) {
            // Tables are rebuilt through the factory from their own stored type and cast to
            // MatrixResult, the type the setters accept.
            symbolicTable = (MatrixResult) ResultFactory.parseResultNode(node.getObject("symbolicTable"));
        }
        if (node.has("numericTable")) {
            numericTable = (MatrixResult) ResultFactory.parseResultNode(node.getObject("numericTable"));
        }
    }

    public void addRoot(Cell symbolicRoot, Cell numericRoot) {
        symbolicRoots.add(symbolicRoot);
        numericRoots.add(numericRoot);
    }

    public Expression getVariable() {
        return variable;
    }

    public Cell getEquation() {
        return equation;
    }

    /**
     * The roots in the form the result is shown in.
     */
    public List<Cell> getRoots() {
        return symbolic ? symbolicRoots : numericRoots;
    }

    public List<Cell> getSymbolicRoots() {
        return symbolicRoots;
    }

    public List<Cell> getNumericRoots() {
        return numericRoots;
    }

    /**
     * Checks only the exact list, which addRoot fills together with the numeric one.
     */
    public boolean hasNoRoots() {
        return symbolicRoots.isEmpty();
    }

    /**
     * The solution is a family over the integers (it has solution tables).
     */
    public boolean isMultiValued() {
        return symbolicTable != null || numericTable != null;
    }

    public void setSymbolic(boolean symbolic) {
        this.symbolic = symbolic;
    }

    public boolean isSymbolic() {
        return symbolic;
    }

    public void setApproximated(boolean approximated) {
        this.approximated = approximated;
    }

    public boolean isApproximated() {
        return approximated;
    }

    public void setSymbolicTable(MatrixResult symbolicTable) {
        this.symbolicTable = symbolicTable;
    }

    public void setNumericTable(MatrixResult numericTable) {
        this.numericTable = numericTable;
    }

    public ExpressionResult toSymbolicResult() {
        // A solution table replaces the line list entirely when present.
        return symbolicTable != null ? symbolicTable : new ImmutableResult(lines(symbolicRoots));
    }

    public ExpressionResult toNumericResult() {
        return numericTable != null ? numericTable : new ImmutableResult(lines(numericRoots));
    }

    private Cell lines(List<Cell> roots) {
        // One row per root, one column; two roots r1 and r2 give rows "x = r1" and "x = r2" in a
        // single matrix token. No roots give a 0 by 1 matrix.
        Matrix matrix = new Matrix(roots.size(), 1);
        for (int i = 0; i < roots.size(); i++) {
            Cell line = new Cell(variable);
            line.add(Constants.equalOperator());
            line.addAll(roots.get(i));
            matrix.setCell(i, 0, line);
        }
        return new Cell(MatrixUtils.fromMatrix(matrix));
    }

    @Override
    public Cell toSymbolic() {
        return lines(symbolicRoots);
    }

    @Override
    public Cell toItems() {
        return lines(getRoots());
    }

    @Override
    public ResultType getKind() {
        // The kind follows the same flag as getRoots, so the shown roots and the reported kind
        // agree.
        return symbolic ? ResultType.SYMBOLIC_ROOTS : ResultType.NUMERIC_ROOTS;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        Element2 variableElement = new Element2();
        variable.writeTo(variableElement);
        output.put("variable", variableElement);
        output.put("equation", ExpressionConverter.toJsonString(equation));
        JsonArray symbolicArray = new JsonArray();
        for (Cell root : symbolicRoots) {
            symbolicArray.add(ExpressionConverter.toJsonString(root));
        }
        JsonArray numericArray = new JsonArray();
        for (Cell root : numericRoots) {
            numericArray.add(ExpressionConverter.toJsonString(root));
        }
        output.put("symbolicRoots", symbolicArray);
        output.put("numericRoots", numericArray);
        output.put("symbolic", symbolic);
        output.put("approximated", approximated);
        if (symbolicTable != null) {
            // Tables are written as nested result elements through the factory, matching
            // parseResultNode in the node constructor.
            output.put("symbolicTable", ResultFactory.toXmlElement(symbolicTable));
        }
        if (numericTable != null) {
            output.put("numericTable", ResultFactory.toXmlElement(numericTable));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RootsResult) || !super.equals(o)) {
            return false;
        }
        RootsResult that = (RootsResult) o;
        // Flags, tables, variable and equation do not take part in equality; hashCode uses the
        // exact list, consistent with this.
        return symbolicRoots.equals(that.symbolicRoots) && numericRoots.equals(that.numericRoots);
    }

    @Override
    public int hashCode() {
        return symbolicRoots.hashCode();
    }
}
