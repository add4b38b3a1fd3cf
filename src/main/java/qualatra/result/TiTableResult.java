/*
 * Holds a table of values: an independent variable with its sample values as a vector, the
 * dependent expressions, and their computed values as a matrix, plus a count and a start index.
 * The JSON constructor and serialize read and write the same six keys, so a serialized table
 * rebuilds with count and start index intact. The direct constructor leaves count and startIndex
 * at 0 until setCount and setStartIndex are called. Both display views hand back the stored
 * dependent matrix, while the substitute methods evaluate the stored values numerically and fall
 * back to them when the result has the wrong type.
 */
package qualatra.result;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.debug.DebugLog;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.result3.BaseResult;
import qualatra.result3.MatrixResult;
import qualatra.result3.VectorResult;

import java.nio.LongBuffer;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class TiTableResult extends BaseResult {
    public static final String TYPE_NAME = "Ti84TableResult";
    private final MathNode independentVariable;
    private final List<Expression> dependentVariables;
    private final VectorToken independentValues;
    /**
     * Dependent values as a matrix; toSymbolic, toItems and substituteDependent all start from it.
     */
    private final MatrixTokenBase dependentValues;
    /**
     * Zero unless set through setCount or read from JSON; equals and hashCode both include it, as
     * they do startIndex.
     */
    private int count = 0;
    private int startIndex = 0;
    protected LongBuffer buffer;

    public TiTableResult(Element2 root) throws JsonException {
        super(root);

        // All six keys must be present, including count and startIndex, even though the other
        // constructor defaults those two to 0.
        root.requireKeys(
                "independentVariable",
                "dependentVariables",
                "independentValues",
                "dependentValues",
                "count",
                "startIndex"
        );

        independentVariable = JsonParser.createToken(root.getObject("independentVariable"));
        // Each dependent token is cast to Expression through asPoint, so a token of any other type
        // fails here with ClassCastException.
        dependentVariables = JsonParser.createTokens(root.getArray("dependentVariables")).stream().map(TiTableResult::asPoint).collect(Collectors.toList());
        independentValues = (VectorToken) JsonParser.createToken(root.getObject("independentValues"));
        dependentValues = (MatrixTokenBase) JsonParser.createToken(root.getObject("dependentValues"));
        count = root.getInt("count");
        startIndex = root.getInt("startIndex");
    }

    /**
     * count and startIndex keep their initial value of 0 here.
     */
    public TiTableResult(MathNode independentVariable, List<Expression> dependentVariables, VectorToken independentValues, MatrixTokenBase dependentValues) {
        this.independentVariable = independentVariable;
        this.dependentVariables = dependentVariables;
        this.independentValues = independentValues;
        this.dependentValues = dependentValues;
    }

    private static Expression asPoint(MathNode node) {
        return (Expression) node;
    }

    public VectorToken getIndependentValues() {
        return independentValues;
    }

    public MathNode getIndependentVariable() {
        return independentVariable;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public Cell toSymbolic() {
        // Gives the same value as toItems, plus a DebugLog record.
        Cell value = Cell.fromValue(dependentValues);
        DebugLog.recordTokens(value);
        return value;
    }

    @Override
    public Cell toItems() {
        return Cell.fromValue(dependentValues);
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);
        root.put("id", TYPE_NAME);
        root.put("independentVariable", JsonSerializer.wrapToken(independentVariable));
        root.put("dependentVariables", JsonSerializer.wrapTokens(dependentVariables));
        root.put("independentValues", JsonSerializer.wrapToken(independentValues));
        root.put("dependentValues", JsonSerializer.wrapToken(dependentValues));
        root.put("count", count);
        root.put("startIndex", startIndex);
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    public MatrixTokenBase substituteDependent(FormatSettings formatSettings) {
        // The matrix is wrapped in a temporary MatrixResult with no syntax tree, and that wrapper
        // does the numeric evaluation.
        MatrixResult result = new MatrixResult(dependentValues, null);
        List<MathNode> values = result.evaluateNumeric(formatSettings);
        // Only the first node is checked; if it is not a matrix, the stored dependentValues are
        // returned unevaluated.
        MathNode value = values.get(0);

        if (value instanceof MatrixTokenBase) {
            return ((MatrixTokenBase) value);
        }

        return dependentValues;
    }

    public VectorToken substituteIndependent(FormatSettings formatSettings) {
        // Mirrors substituteDependent for the independent vector, using VectorResult and falling
        // back to independentValues when the first node is not a vector.
        VectorResult result = new VectorResult(independentValues, null);
        List<MathNode> values = result.evaluateNumeric(formatSettings);
        MathNode value = values.get(0);

        if (value instanceof VectorToken) {
            return ((VectorToken) value);
        }

        return independentValues;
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
        TiTableResult tiTableResult = (TiTableResult) o;

        // The integer fields are compared first, so a mismatch there short-circuits past the node
        // comparisons; nodes use compareTo, and the dependent expressions are matched pairwise
        // through Comparisons.compareLists.
        return count == tiTableResult.count &&
                startIndex == tiTableResult.startIndex &&
                this.independentVariable.compareTo(tiTableResult.independentVariable) == 0 &&
                qualatra.util10.Comparisons.compareLists(dependentVariables, tiTableResult.dependentVariables, MathNode::compareTo) == 0 &&
                independentValues.compareTo(tiTableResult.independentValues) == 0 &&
                dependentValues.compareTo(tiTableResult.dependentValues) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return Objects.hash(independentVariable, dependentVariables, independentValues, dependentValues, count, startIndex);
    }

    public int getCount() {
        return count;
    }

    public MatrixTokenBase getDependentValues() {
        return dependentValues;
    }

    @Override
    public String toString() {
        return "Ti84TableResult{" +
                "independentVariable=" + independentVariable +
                ", dependentVariables=" + dependentVariables +
                ", independentValues=" + independentValues +
                ", dependentValues=" + dependentValues +
                ", count=" + count +
                ", startIndex=" + startIndex +
                '}';
    }

    public List<Expression> getDependentVariables() {
        return dependentVariables;
    }
}
