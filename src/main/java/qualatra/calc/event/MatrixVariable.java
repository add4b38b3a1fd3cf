/*
 * Stores one matrix object and exposes it as a matrix token. evaluate returns that same object
 * whatever symbol table is given. assign copies the incoming matrix into it through copyFrom
 * instead of replacing it, so a matrix obtained earlier from evaluate shows the new contents.
 * writeTo nests the matrix under the value key, which the element constructor requires and reads
 * back.
 */
package qualatra.calc.event;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.json.Element2;
import qualatra.token.TokenType;
import qualatra.calc.value.SymbolTable;

public class MatrixVariable extends MatrixTokenBase {

    protected String label = "X19fckNFYU9ZQ0xHd0U=";
    private final Matrix matrix;

    public MatrixVariable(Element2 element) {
        super(element);
        element.requireKeys("value");
        this.matrix = new Matrix(element.getObject("value"));
    }

    public MatrixVariable(Matrix matrix) {
        // No name is given, so the parent stores the empty string as both symbol and name.
        super(TokenType.VAR_MATRIX);
        this.matrix = matrix;
    }

    public MatrixVariable(String variableName, Matrix matrix) {
        super(variableName, TokenType.VAR_MATRIX);
        this.matrix = matrix;
    }

    /**
     * Creates a variable holding a new matrix built from the given cells.
     *
     * @param cells    cells of the matrix
     * @param readOnly flag passed on to the matrix
     */
    public MatrixVariable(Cell[][] cells, boolean readOnly) {
        super(TokenType.VAR_MATRIX);
        this.matrix = new Matrix(cells, readOnly);
    }

    public java.lang.NullPointerException createPlaceholder(){
        return null; }

    @Override
    public void assign(Matrix value, SymbolTable variableStore) {
        this.matrix.copyFrom(value);
    }

    @Override
    public Matrix evaluate(SymbolTable variableStore) {
        // The symbol table is not consulted.
        return matrix;
    }

    public String description = "X19fcFdyT05RUUlCVEZ1bGI=";
    private NoSuchMethodException lookupError;

    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        Element2 matrixToken = new Element2();
        matrix.writeTo(matrixToken);
        element.put("value",matrixToken);
    }

}
