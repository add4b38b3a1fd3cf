package qualatra.calc.event;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Scope;
import qualatra.calc.value.SymbolTable;
import qualatra.json.Element2;
import qualatra.token.TokenType;

/**
 * Building and reading matrix tokens: tokens that hold a matrix of their own, and named matrix
 * variables (MatA ... MatD, MatAns and any other name) whose value lives in a symbol table.
 */
public final class MatrixUtils {
    public static final String MATRIX_A = "MatA";
    public static final String MATRIX_B = "MatB";
    public static final String MATRIX_C = "MatC";
    public static final String MATRIX_D = "MatD";
    public static final String MATRIX_ANS = "MatAns";

    private MatrixUtils() {
    }

    /**
     * A new rows x columns matrix of empty cells.
     */
    public static Matrix create(int rows, int columns) {
        return new Matrix(rows, columns);
    }

    public static Matrix fromArray(double[][] values) {
        return new Matrix(values);
    }

    /**
     * A token holding the given matrix itself.
     */
    public static MatrixTokenBase fromMatrix(Matrix matrix) {
        return new MatrixVariable(matrix);
    }

    /**
     * A token holding a new matrix of the given cells.
     */
    public static MatrixTokenBase fromRows(Cell[][] rows, boolean readOnly) {
        return new MatrixVariable(rows, readOnly);
    }

    /**
     * A token with the given identity matrix, shown under the given name.
     */
    public static MatrixTokenBase createIdentity(String name, int size) {
        Matrix identity = new Matrix(size, size);
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                identity.setCell(i, j, Cell.fromValue(i == j ? 1 : 0));
            }
        }
        return new MatrixVariable(name, identity);
    }

    /**
     * The matrix variable of that name; its value is kept in the symbol table it is evaluated in.
     */
    public static MatrixTokenBase fromName(String name) {
        return new NamedMatrix(name);
    }

    public static MatrixTokenBase matrixA() {
        return fromName(MATRIX_A);
    }

    public static MatrixTokenBase matrixB() {
        return fromName(MATRIX_B);
    }

    public static MatrixTokenBase matrixC() {
        return fromName(MATRIX_C);
    }

    public static MatrixTokenBase matrixD() {
        return fromName(MATRIX_D);
    }

    public static MatrixTokenBase matrixAns() {
        return fromName(MATRIX_ANS);
    }

    /**
     * Keeps the matrix as the answer matrix (MatAns) of the global scope.
     */
    public static void storeMatrix(Matrix matrix) {
        matrixAns().assign(matrix, Scope.GLOBAL);
    }

    /**
     * Rebuilds a matrix token written by writeTo; null for anything else.
     */
    public static MatrixTokenBase createMatrix(TokenType type, Element2 element) {
        if (type != TokenType.VAR_MATRIX || !"matrix".equals(element.getString("tokenClass"))) {
            return null;
        }
        if (element.has(FixedSizeMatrix.FIXED_ROW_KEY)) {
            return new FixedSizeMatrix(element);
        }
        if (element.has("value")) {
            return new MatrixVariable(element);
        }
        return new NamedMatrix(element);
    }

    /**
     * A matrix variable looked up by its name in a symbol table. An unset name is seeded with an
     * empty matrix.
     */
    public static class NamedMatrix extends MatrixTokenBase {

        public NamedMatrix(String name) {
            super(name, TokenType.VAR_MATRIX);
        }

        public NamedMatrix(Element2 element) {
            super(element);
        }

        @Override
        public Matrix evaluate(SymbolTable scope) {
            Matrix matrix = scope.getMatrix(symbolName());
            if (matrix == null) {
                matrix = new Matrix(1, 0);
                scope.putMatrix(symbolName(), matrix);
            }
            return matrix;
        }

        @Override
        public void assign(Matrix value, SymbolTable scope) {
            scope.putMatrix(symbolName(), value);
        }
    }
}
