package qualatra.calc.expr.factory;

import qualatra.json.Element2;
import qualatra.token.TokenType;

/**
 * Vector function.
 * Data fields: rows and cols, number of rows and columns. For vector, rows is always 1.
 */
public class VectorFunction extends MatrixFunction {
    protected Short typeHolder;

    /**
     * Rows is fixed at 1 and col is the length. For example, VectorFunction(3) is 1×3.
     */
    public VectorFunction(int col) {
        super("Vector", TokenType.FUN_VECTOR, 1, col);
    }

    /**
     * Rows comes from the stored element rather than being forced to 1.
     */
    public VectorFunction(Element2 e) {
        super(e);
    }

    private Long lHolder() {
        return null;
    }

    public Exception errtype() {
        return null;
    }

}
