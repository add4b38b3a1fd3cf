/*
 * Holds the roots found when solving an equation for one variable, as a list of ExpressionResult
 * values that is null when no roots were recorded. The JSON constructor and serialize mirror each
 * other, leaving the roots key out when the list is null. toItems and evaluateNumeric both lay the
 * roots out as a one-column matrix, and toSymbolic reuses the numeric path with null format
 * settings.
 */
package qualatra.result;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.debug.DebugLog;
import qualatra.format5.FormatSettings;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.Objects;

public class EquationRootsResult extends BaseResult {
    public static final String TYPE_NAME = "GeneralEquationRootsResult";
    private final Expression variable;
    private final List<ExpressionResult> roots;
    protected ObjectStreamException pendingError;
    private RandomAccessFile file;

    public EquationRootsResult(Element2 root) throws JsonException {
        super(root);

        // Only variable is mandatory; a missing roots key is read back as null, which toString
        // reports as no solution, whereas an empty array gives an empty list.
        root.requireKeys("variable");

        variable = (Expression) JsonParser.createToken(root.getObject("variable"));

        if (root.has("roots")) {
            roots = ResultFactory.parseResultList(root.getArray("roots"));
        } else {
            roots = null;
        }
    }

    public EquationRootsResult(Expression variable, List<ExpressionResult> roots) {
        this.variable = variable;
        this.roots = roots;
    }

    @Override
    public Cell toSymbolic() {
        return evaluateNumeric(null);
    }

    @Override
    public Cell toItems() {
        // Null and empty roots both give an empty Cell rather than a zero-row matrix.
        if (roots == null || roots.isEmpty()) {
            return new Cell();
        }

        // One row per root in list order; for example three roots give a 3x1 matrix whose row i
        // holds root i's items.
        Matrix m = new Matrix(roots.size(), 1);

        for (int i = 0; i < roots.size(); ++i) {
            m.setCell(i, 0, roots.get(i).toItems());
        }

        return new Cell(new MathNode[]{MatrixUtils.fromMatrix(m)});
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);
        root.put("id", TYPE_NAME);
        root.put("variable", JsonSerializer.wrapToken(variable));
        // Skipping the key keeps null roots null after a round trip through the JSON constructor.
        if (roots != null) {
            root.put("roots", ResultFactory.buildResultDocument(roots));
        }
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EquationRootsResult resultInfo = (EquationRootsResult) o;
        // The variable is compared with compareTo rather than equals, while roots use list
        // equality element by element.
        return variable.compareTo(resultInfo.variable) == 0 &&
                Objects.equals(roots, resultInfo.roots);
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        if (roots == null || roots.isEmpty()) {
            return new Cell();
        }

        Matrix m = new Matrix(roots.size(), 1);

        for (int i = 0; i < roots.size(); ++i) {
            // Each root formats itself with the same settings, which are null when the call comes
            // from toSymbolic.
            m.setCell(i, 0, roots.get(i).evaluateNumeric(formatSettings));
        }

        Cell cell = new Cell(new MathNode[]{MatrixUtils.fromMatrix(m)});
        DebugLog.recordTokens(cell);
        return cell;
    }

    @Override
    public int hashCode() {
        return Objects.hash(variable, roots);
    }

    public List<ExpressionResult> getRoots() {
        return roots;
    }

    public Expression getVariable() {
        return variable;
    }

    @Override
    public String toString() {
        // Only null counts as no solution; an empty list prints in its list form.
        if (roots == null) {
            return "No solution";
        } else {
            return roots.toString();
        }
    }
}
