/*
 * Represents a vector value held as a matrix backing a token, and renders it as a brace-wrapped,
 * comma-separated list of the cells in its first row. Constructors take a given matrix, rebuild
 * one from a stored element, or create a default 1×3 matrix. assign and evaluate both work on that
 * one backing matrix and ignore the scope, while toStringWithFormat goes through evaluate so
 * subclasses that resolve from a scope print the resolved value. writeTo and the element
 * constructor round-trip the value and the non-vector flag.
 */
package qualatra.calc.render;

import qualatra.token.TokenType;
import qualatra.json.Element2;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.value.SymbolTable;

import java.io.FilterOutputStream;
import java.io.StringWriter;
import java.nio.InvalidMarkException;

public class VectorToken extends MatrixTokenBase {
    public String encodedLabel = "X19fQmVkc0g=";
    private String encodedSymbol2 = "X19fRFFmeUNnZFg=";

    /**
     * False by default; when set, isScalar returns false and isList returns true, and the flag is
     * saved and restored under the NamedVectorToken.NonVector key.
     */
    private boolean nonVector = false;
    private qualatra.calc.settings.Matrix matrix;

    public VectorToken(String imageName, qualatra.calc.settings.Matrix matrix, qualatra.token.TokenType type) {
        super(imageName, type);
        this.matrix = matrix;
    }

    public VectorToken(qualatra.calc.settings.Matrix matrix, Element2 element) {
        super(element);
        this.matrix = matrix;
    }

    public VectorToken(String imageName, qualatra.token.TokenType type) {
        super(imageName, type);
        // Constructors with no matrix argument start from a 1×3 matrix.
        this.matrix = new qualatra.calc.settings.Matrix(1, 3);
    }

    public void setNonVector(boolean nonVector) {
        this.nonVector = nonVector;
    }

    public boolean isNonVector() {
        return nonVector;
    }

    @Override
    public boolean isScalar() {
        return !nonVector;
    }

    /**
     * Tokens flagged as non-vector are treated as lists.
     */
    @Override
    public boolean isList() {
        if (nonVector) {
            return true;
        }
        return super.isList();
    }

    @Override
    public String toDisplayString() {
        // Only row 0 is printed, so a 2×3 value whose first row holds 1, 2 and 3 shows as {1,2,3},
        // and a value with zero rows shows as {}.
        if (getRowCount() == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        Cell[] row = getValue().getRow(0);
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(qualatra.expression2.ExpressionConverter.toDecimalString(row[i]));
        }
        return sb.append("}").toString();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void assign(Matrix matrix, SymbolTable scope) {

        // The field keeps the same Matrix object and shareFrom is called on it, so any other
        // holder of that object is not left with a stale reference.
        this.matrix.shareFrom(matrix);

    }

    /**
     * Returns the backing matrix; the scope is not used.
     */
    @Override
    public Matrix evaluate(SymbolTable scope) {
        return matrix;
    }

    @Override
    public String toStringWithFormat(EvaluationConfig format) {
        // The value comes from evaluate rather than the field directly, so a subclass that looks
        // its value up in the config's scope formats that value.
        Matrix value = evaluate(format.getScope());
        if (value.getRowCount() == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');

        Cell[] row = value.getRow(0);
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(qualatra.expression2.ExpressionConverter.toStringWith(row[i], format));
        }
        return sb.append("}").toString();

    }

    /**
     * Writes the vector's value and flags.
     * @param element
     */
    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);
        // The matrix is stored only for tokens with no name.
        if (hasNoName()) {
            Element2 mathElement = new Element2();
            getValue().writeTo(mathElement);
            element.put("value", mathElement);
        }
        // This marker is what VectorTokenFactory.newToken checks to rebuild a plain or symbol
        // vector token from an element.
        element.put("tokenClass", "vector");
        element.put("NamedVectorToken.NonVector", nonVector);
    }

    public InvalidMarkException invalidMarkException() {
        return null;
    }

    private StringWriter stringWriter;

    public int columnCount() {
        // Index 1 of the dimensions array is used as the column count.
        return getDimensions()[1];
    }

    private FilterOutputStream outputStream;

    public VectorToken(Element2 element) {
        super(element);
        // An element without "value", such as one written for a named token, falls back to the
        // default 1×3 matrix.
        if (element.has("value")) {
            Element2 matrixElement = element.getObject("value");
            this.matrix = new Matrix(matrixElement);
        } else {
            this.matrix = new qualatra.calc.settings.Matrix(1, 3);
        }

        if (element.has(nonVectorKey)) {
            nonVector = element.getBoolean("NamedVectorToken.NonVector");
        }
    }

    private static final String nonVectorKey = "NamedVectorToken.NonVector";

    public VectorToken(String imageName, String label, qualatra.calc.settings.Matrix matrix, qualatra.token.TokenType type) {
        super(imageName, label, type);
        this.matrix = matrix;
    }

    public VectorToken(String imageName, String label, qualatra.token.TokenType type) {
        super(imageName, label, type);
        this.matrix = new qualatra.calc.settings.Matrix(1, 3);
    }

}
