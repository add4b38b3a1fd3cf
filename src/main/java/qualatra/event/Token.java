package qualatra.event;

import qualatra.calc.event.MatrixVariable;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.SymbolTable;
import qualatra.token.TokenType;

import java.util.function.Consumer;

/**
 * A matrix variable token of its own type that starts with a new matrix of the given shape, filled
 * by the given initializer. update stores a new value.
 */
public class Token extends MatrixVariable {

    public Token(String name, TokenType type, Matrix.Shape shape, Consumer<Matrix> initializer) {
        super(name, newMatrix(shape, initializer));
        setType(type);
    }

    public Token(qualatra.json.Element2 element) {
        super(element);
    }

    private static Matrix newMatrix(Matrix.Shape shape, Consumer<Matrix> initializer) {
        Matrix matrix = new Matrix(shape.getRows(), shape.getColumns());
        initializer.accept(matrix);
        return matrix;
    }

    public void update(Matrix matrix, SymbolTable symbols) {
        assign(matrix, symbols);
    }
}
