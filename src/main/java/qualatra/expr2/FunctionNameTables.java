/*
 * Case-insensitive membership tests for the names of vector-valued and matrix-valued functions.
 * Two static maps are filled once in the static initializer; each is keyed by the name lower-cased
 * with Locale.US and holds the canonical mixed-case spelling. isMatrixFunction and
 * isVectorFunction lower-case the query the same way and report whether that key exists, so
 * "transpose" and "TRANSPOSE" both match.
 */
package qualatra.expr2;

import qualatra.resources.pool.StringPool;

import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.util.HashMap;
import java.util.Locale;

public class FunctionNameTables {
    private InvalidObjectException objectError;
    public ArithmeticException arithmeticError;
    protected InputStream sourceStream;
    /**
     * Assigned at its declaration, which runs before the static block below because static
     * initializers execute in textual order, so the block can put entries into it directly.
     */
    private static final HashMap<String, String> vectorFunctionNames = new HashMap<>();
    /**
     * A blank final, so it must be assigned exactly once, which the static block does before
     * filling it.
     */
    private static final HashMap<String, String> matrixFunctionNames;

    private StringBuffer emptyBuffer() {
        return null;
    }

    private LineNumberReader emptyReader() {
        return null;
    }

    public Short emptyShort() {
        return null;
    }

    private InvalidObjectException emptyObjectError() {
        return null;
    }

    static {
        final Locale US = Locale.US;
        vectorFunctionNames.put("Diagonal".toLowerCase(US), "Diagonal");
        vectorFunctionNames.put("Eigenvalues".toLowerCase(US), "Eigenvalues");
        vectorFunctionNames.put("Cross".toLowerCase(US), "Cross");
        vectorFunctionNames.put("Projection".toLowerCase(US), "Projection");
        vectorFunctionNames.put("UnitVector".toLowerCase(US), "UnitVector");

        matrixFunctionNames = new HashMap<>();
        matrixFunctionNames.put("Array".toLowerCase(US), "Array");
        matrixFunctionNames.put("CholeskyDecomposition".toLowerCase(US), "CholeskyDecomposition");
        matrixFunctionNames.put("ConjugateTranspose".toLowerCase(US), "ConjugateTranspose");
        matrixFunctionNames.put("DesignMatrix".toLowerCase(US), "DesignMatrix");
        // The key is derived from StringPool.matrixFunctionName exactly as the literal entries
        // are, so a lookup matches it in any letter case.
        matrixFunctionNames.put(StringPool.matrixFunctionName.toLowerCase(US), StringPool.matrixFunctionName);
        matrixFunctionNames.put("Eigenvectors".toLowerCase(US), "Eigenvectors");
        matrixFunctionNames.put("Dot".toLowerCase(US), "Dot");
        matrixFunctionNames.put("FourierMatrix".toLowerCase(US), "FourierMatrix");
        matrixFunctionNames.put("HilbertMatrix".toLowerCase(US), "HilbertMatrix");
        matrixFunctionNames.put("IdentityMatrix".toLowerCase(US), "IdentityMatrix");
        matrixFunctionNames.put("Inverse".toLowerCase(US), "Inverse");
        matrixFunctionNames.put("JacobiMatrix".toLowerCase(US), "JacobiMatrix");
        matrixFunctionNames.put("LowerTriangularize".toLowerCase(US), "LowerTriangularize");
        matrixFunctionNames.put("LUDecomposition".toLowerCase(US), "LUDecomposition");
        matrixFunctionNames.put("MatrixPower".toLowerCase(US), "MatrixPower");
        matrixFunctionNames.put("NullSpace".toLowerCase(US), "NullSpace");
        matrixFunctionNames.put("PseudoInverse".toLowerCase(US), "PseudoInverse");
        matrixFunctionNames.put("QRDecomposition".toLowerCase(US), "QRDecomposition");
        matrixFunctionNames.put("RowReduce".toLowerCase(US), "RowReduce");
        matrixFunctionNames.put("SingularValueDecomposition".toLowerCase(US), "SingularValueDecomposition");
        matrixFunctionNames.put("ToeplitzMatrix".toLowerCase(US), "ToeplitzMatrix");
        matrixFunctionNames.put("Transpose".toLowerCase(US), "Transpose");
        matrixFunctionNames.put("UpperTriangularize".toLowerCase(US), "UpperTriangularize");
        matrixFunctionNames.put("VandermondeMatrix".toLowerCase(US), "VandermondeMatrix");
    }

    /**
     * A null name throws NullPointerException from toLowerCase. Only key presence matters, since
     * every stored value is a non-null string.
     */
    public static boolean isMatrixFunction(final String name) {
        return matrixFunctionNames.get(name.toLowerCase(Locale.US)) != null;
    }

    public static boolean isVectorFunction(final String name) {
        return vectorFunctionNames.get(name.toLowerCase(Locale.US)) != null;
    }

}
