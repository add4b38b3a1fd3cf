/*
 * Result holding a matrix token, its input and result token lists and, when built from an
 * evaluation, the org.matheclipse IExpr tree. Serialize writes the token and both lists, and the
 * JSON constructor reads the same three keys back, but the tree is not kept. Numeric evaluation
 * formats each matrix cell separately and wraps the new matrix in a single token.
 */
package qualatra.result3;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.format5.FormatSettings;
import qualatra.calc.value.base.MathNode;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.debug.DebugLog;

import java.io.File;
import java.io.NotActiveException;

public class MatrixResult extends BaseResult {
    public static final String TYPE_NAME = "MatrixResult";
    protected ClassNotFoundException classError;
    protected NotActiveException activeError;
    protected final MatrixTokenBase matrixToken;
    private final Cell inputItems;
    private final Cell resultItems;
    /**
     * Transient, and not written by serialize. A result read from a Element2 therefore always
     * has a null tree.
     */
    private transient IExpr syntaxTree;

    public MatrixResult(Element2 node) throws JsonException {
        super(node);
        node.requireKeys("matrixToken", "input", "result");
        // The parsed token is cast to MatrixTokenBase, so a node holding any other token type
        // fails here with a ClassCastException.
        this.matrixToken = (MatrixTokenBase) JsonParser.createToken(node.getObject("matrixToken"));
        this.inputItems = ExpressionConverter.parseString(node.getString("input"));
        this.resultItems = ExpressionConverter.parseString(node.getString("result"));
    }

    public MatrixResult(MatrixTokenBase matrixToken, IExpr ast) {
        this.matrixToken = matrixToken;
        // Input and result both start as a one-token list holding this same matrix token object.
        this.inputItems = new Cell(new MathNode[]{matrixToken});
        this.resultItems = new Cell(new MathNode[]{matrixToken});
        this.syntaxTree = ast;
    }

    @Override
    public String toText(FormatSettings settings) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Debug text with each part rendered under the given settings. A missing tree prints as
        // "null", and a present one is shortened by toInfixLimited.
        sb.append(getClass().getSimpleName()).append("{mMatrix=").append(this.matrixToken.toStringWithContext(settings)).append(", mResult=").append(ExpressionConverter.toListString(this.resultItems, settings)).append(", ast=").append(this.syntaxTree == null ? "null" : ExpressionConverter.toInfixLimited(this.syntaxTree, 12, settings.getNormalPrecision())).append(", mInput=").append(ExpressionConverter.toListString(this.inputItems, settings)).append('}');
        return sb.toString();
    }

    @Override
    public Cell toSymbolic() {
        DebugLog.recordTokens(this.resultItems);
        return this.resultItems;
    }

    @Override
    public Cell toItems() {
        // Returns the input list, while toSymbolic returns the result list. The two can differ
        // only for a result read from JSON with different "input" and "result" strings.
        return this.inputItems;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("matrixToken", JsonSerializer.wrapToken(this.matrixToken));
        output.put("input", ExpressionConverter.toJsonString(this.inputItems));
        output.put("result", ExpressionConverter.toJsonString(this.resultItems));
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        MatrixResult that = (MatrixResult) o;
        // The tree is not compared, so a result read from JSON equals one built in memory whenever
        // the token and both lists match.
        return this.matrixToken.compareTo(that.matrixToken) == 0 && this.resultItems.compareTo(that.resultItems) == 0 && this.inputItems.compareTo(that.inputItems) == 0;
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        Matrix base = this.matrixToken.getValue();
        // Builds a new matrix of the same size instead of changing the token's own matrix. For
        // example, a 2 by 3 matrix gives six cells, each passed through formatResult.
        int size = base.getRowCount();
        Matrix next = new Matrix(size, base.getColumnCount());
        for (int row = 0; row < base.getRowCount(); row++) {
            for (int column = 0; column < base.getColumnCount(); column++) {
                next.setCell(row, column, BaseResult.formatResult(base.getCell(row, column), settings));
            }
        }
        // The formatted matrix becomes one token, so the returned list has exactly one element.
        Cell result = new Cell(new MathNode[]{MatrixUtils.fromMatrix(next)});
        DebugLog.recordTokens(result);
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{mMatrix=" + this.matrixToken + ", mResult=" + this.resultItems + ", ast=" + this.syntaxTree + ", mInput=" + this.inputItems + '}';
    }

    /**
     * Returns the same token as getMatrix.
     */
    public MatrixTokenBase getMatrixValue() {
        return this.matrixToken;
    }

    public IExpr getSyntaxTree() {
        return this.syntaxTree;
    }

    public MatrixTokenBase getMatrix() {
        return this.matrixToken;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }

    public Runnable getTask() {
        return null;
    }

    public File getFile() {
        return null;
    }
}
