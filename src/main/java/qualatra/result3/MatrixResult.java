package qualatra.result3;

import qualatra.ast.SyntaxNode;
import qualatra.convert.TokenConverter;
import qualatra.data.DataException;
import qualatra.data.DataObject;
import qualatra.data.DataWriter;
import qualatra.expression.TokenList;
import qualatra.expression.TokenMatrix;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.matrix.MatrixTokenFactory;
import qualatra.settings.DisplaySettings;
import qualatra.token.Token;
import qualatra.tokenio.TokenReader;
import qualatra.tokenio.TokenWriter;
import qualatra.tracking.TokenRecorder;

import java.io.File;
import java.io.NotActiveException;

/**
 * Result holding one matrix token. Input and result lists start out as that same token. A syntax
 * tree is kept alongside but is never serialized.
 */
public class MatrixResult extends BaseResult {
    public static final String TYPE_NAME = "MatrixResult";
    protected ClassNotFoundException classError;
    protected NotActiveException activeError;
    protected final MatrixTokenBase matrixToken;
    private final TokenList inputItems;
    private final TokenList resultItems;
    /**
     * Transient, and not written by serialize. A result read from a DataObject therefore always
     * has a null tree.
     */
    private transient SyntaxNode syntaxTree;

    public MatrixResult(DataObject node) throws DataException {
        super(node);
        node.requireKeys("matrixToken", "input", "result");
        // The token read here is cast to MatrixTokenBase. A node describing any other token type
        // fails with ClassCastException.
        this.matrixToken = (MatrixTokenBase) TokenReader.createToken(node.getNode("matrixToken"));
        this.inputItems = TokenConverter.parseString(node.getString("input"));
        this.resultItems = TokenConverter.parseString(node.getString("result"));
    }

    public MatrixResult(MatrixTokenBase matrixToken, SyntaxNode ast) {
        this.matrixToken = matrixToken;
        // Both lists hold the same token instance as matrixToken.
        this.inputItems = new TokenList(new Token[]{matrixToken});
        this.resultItems = new TokenList(new Token[]{matrixToken});
        this.syntaxTree = ast;
    }

    @Override
    public String toText(DisplaySettings settings) throws Exception {
        StringBuilder sb = new StringBuilder();
        // A missing tree is printed as the text "null".
        sb.append(getClass().getSimpleName()).append("{mMatrix=").append(this.matrixToken.toStringWithContext(settings)).append(", mResult=").append(TokenConverter.toListString(this.resultItems, settings)).append(", ast=").append(this.syntaxTree == null ? "null" : TokenConverter.treeToString(this.syntaxTree, 12, settings.getNormalPrecision())).append(", mInput=").append(TokenConverter.toListString(this.inputItems, settings)).append('}');
        return sb.toString();
    }

    @Override
    public TokenList toSymbolic() {
        TokenRecorder.recordTokens(this.resultItems);
        return this.resultItems;
    }

    @Override
    public TokenList toItems() {
        return this.inputItems;
    }

    @Override
    public void serialize(DataWriter output) throws DataException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("matrixToken", TokenWriter.wrapToken(this.matrixToken));
        output.put("input", TokenConverter.toMathML(this.inputItems));
        output.put("result", TokenConverter.toMathML(this.resultItems));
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
        // The matrix, result and input must all compare equal. The syntax tree is ignored.
        return this.matrixToken.compareTo(that.matrixToken) == 0 && this.resultItems.compareTo(that.resultItems) == 0 && this.inputItems.compareTo(that.inputItems) == 0;
    }

    @Override
    public TokenList evaluateNumeric(DisplaySettings settings) {
        // Each cell is formatted on its own with the display settings, and the shape is kept. For
        // example, a 2x3 matrix gives a 2x3 matrix of formatted cells.
        TokenMatrix base = this.matrixToken.getValue();
        int size = base.getRowCount();
        TokenMatrix next = new TokenMatrix(size, base.getColumnCount());
        for (int row = 0; row < base.getRowCount(); row++) {
            for (int column = 0; column < base.getColumnCount(); column++) {
                next.setCell(row, column, BaseResult.formatResult(base.getCell(row, column), settings));
            }
        }
        TokenList result = new TokenList(new Token[]{MatrixTokenFactory.wrap(next)});
        TokenRecorder.recordTokens(result);
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{mMatrix=" + this.matrixToken + ", mResult=" + this.resultItems + ", ast=" + this.syntaxTree + ", mInput=" + this.inputItems + '}';
    }

    /**
     * Returns the same token as getMatrix().
     */
    public MatrixTokenBase getMatrixValue() {
        return this.matrixToken;
    }

    public SyntaxNode getSyntaxTree() {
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
