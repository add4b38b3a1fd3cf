/*
 * Result of a polar-to-rectangular conversion, made of the input tokens plus separate results for
 * x and y. Display and symbolic views build a two-row column matrix reading x = X and y = Y from
 * the components' numeric output. simplifyParts simplifies each component and builds a new result
 * only when one of them changed. In JSON the components are nested result objects handled by
 * ResultFactory, and the input is stored as a tree object rather than a string.
 */
package qualatra.result3;

import qualatra.util10.Comparisons;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.event.MatrixUtils;
import qualatra.operator2.Constants;
import qualatra.resultfactory.ResultFactory;
import qualatra.format5.FormatSettings;
import qualatra.debug.DebugLog;
import qualatra.calc.value.Symbols;

import java.io.InvalidObjectException;
import java.io.StringWriter;
import java.util.Objects;

public class PolToRecFuncResult extends BaseResult {
    public static final String TYPE_NAME = "PolToRecFuncResult";
    protected InvalidObjectException objectError;
    private String firstText = "X19fUG1MeUtVTA==";
    public String secondText = "X19fRVNkalRM";
    private final Cell inputItems;
    private final ExpressionResult resultX;
    private final ExpressionResult resultY;

    public PolToRecFuncResult(Cell input, ExpressionResult resultX, ExpressionResult resultY) {
        // Wraps the input in a new Cell rather than keeping the caller's list object.
        this.inputItems = new Cell(input);
        this.resultX = resultX;
        this.resultY = resultY;
    }

    public PolToRecFuncResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("input", "resultX", "resultY");
        // The input is read as a tree, which matches toJsonObject in serialize. Other result
        // types use parseString for this.
        this.inputItems = ExpressionConverter.toExpressionFromTree(node.getObject("input"));
        this.resultX = ResultFactory.parseResultNode(node.getObject("resultX"));
        this.resultY = ResultFactory.parseResultNode(node.getObject("resultY"));
    }

    public ExpressionResult getX() {
        return resultX;
    }

    public ExpressionResult getY() {
        return resultY;
    }

    @Override
    public Cell toSymbolic() {
        // Passes null settings, so each component's evaluateNumeric must accept null.
        return evaluateNumeric(null);
    }

    @Override
    public ExpressionResult simplifyParts() {
        // A null from a component means that part stays as it is. For example, if only x
        // simplifies, the new result pairs the simplified x with the old y. When both are null,
        // null is returned and no new object is made.
        ExpressionResult x = this.resultX.simplifyParts();
        ExpressionResult y = this.resultY.simplifyParts();
        if (x == null && y == null) {
            return null;
        }
        ExpressionResult xx = x != null ? x : this.resultX;
        ExpressionResult yy = y != null ? y : this.resultY;
        return new PolToRecFuncResult(this.inputItems, xx, yy);
    }

    @Override
    public Cell toItems() {
        return this.inputItems;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("input", ExpressionConverter.toJsonObject(this.inputItems));
        // Components are written as nested objects, which the JSON constructor reads back with
        // ResultFactory.parseResultNode.
        output.put("resultX", ResultFactory.toXmlElement(this.resultX));
        output.put("resultY", ResultFactory.toXmlElement(this.resultY));
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        PolToRecFuncResult result = (PolToRecFuncResult) o;
        // The input uses a null-tolerant comparison and the components use Objects.equals, so null
        // parts compare without throwing.
        return Comparisons.compareNullable(this.inputItems, result.inputItems) == 0 && Objects.equals(this.resultX, result.resultX) && Objects.equals(this.resultY, result.resultY);
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        Matrix m = new Matrix(2, 1);
        // Row 0 holds the blank x variable, an equals operator and the x result's numeric tokens.
        m.setCell(0, 0, ExpressionUtils.concat(Cell.fromValue(Symbols.blankVariableX()), Cell.fromValue(Constants.equalOperator()), this.resultX.evaluateNumeric(settings)));
        // Row 1 does the same for a blank variable named y and the y result.
        m.setCell(1, 0, ExpressionUtils.concat(Cell.fromValue(Symbols.createBlankVariable("y")), Cell.fromValue(Constants.equalOperator()), this.resultY.evaluateNumeric(settings)));
        // The 2 by 1 matrix becomes a single token, which is logged before it is returned.
        Cell items = Cell.fromValue(MatrixUtils.fromMatrix(m));
        DebugLog.recordTokens(items);
        return items;
    }

    public Exception getFailure() {
        return null;
    }

    public StringWriter openStringWriter() {
        return null;
    }

    /**
     * Returns the same value as getX, and getResultY likewise matches getY.
     */
    public ExpressionResult getResultX() {
        return this.resultX;
    }

    public ExpressionResult getResultY() {
        return this.resultY;
    }

    @Override
    public String toString() {
        return "PolToRecResult{mInput=" + this.inputItems + ", mX=" + this.resultX + ", mY=" + this.resultY + '}';
    }
}
