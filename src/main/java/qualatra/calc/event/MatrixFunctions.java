/*
 * Collects static factories that each build a new descriptor for one matrix function on every
 * call, so no instance is shared between callers. Some descriptors are built directly as FUNCTION
 * tokens under a single name. Others go through FunctionFactory, which is given either one name or
 * an abbreviation together with its full name.
 */
package qualatra.calc.event;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.base.MathNode;
import qualatra.json.Element2;
import qualatra.token.TokenType;

import java.math.BigInteger;

public class MatrixFunctions {
    private String encodedName = "X19fX3B2dG5BRllEdWZBYQ==";

    public BigInteger getBigInteger(){
        return null; }

    /**
     * Private, so the class is reached only through its static factory methods.
     */
    private MatrixFunctions() {
    }

    public static NamedFunction det() {
        return new NamedFunction("Det", TokenType.FUNCTION);
    }

    public static MathNode fromToken(Element2 element) {
        return null;
    }

    public static NamedFunction eigenvalues() {
        return new NamedFunction("Eigenvalues", TokenType.FUNCTION);
    }

    public static NamedFunction eigenvectors() {
        return new NamedFunction("Eigenvectors", TokenType.FUNCTION);
    }

    public static NamedFunction identityMatrix() {
        return FunctionFactory.named("IdentityMatrix");
    }

    public static NamedFunction inverse() {
        return FunctionFactory.named("Inverse");
    }

    public static NamedFunction luDecomposition() {
        // Passes the short form LUD together with the full name. The QR and singular value
        // factories below follow the same pattern.
        return FunctionFactory.withAlias("LUD", "LUDecomposition");
    }

    public static NamedFunction matrixRank() {
        return new NamedFunction("MatrixRank", TokenType.FUNCTION);
    }

    public static NamedFunction pseudoInverse() {
        return new NamedFunction("PseudoInverse", TokenType.FUNCTION);
    }

    public InstantiationError bigValue;

    public static NamedFunction qrDecomposition() {
        return FunctionFactory.withAlias("QRD", "QRDecomposition");
    }

    public static NamedFunction rowReduce() {
        return new NamedFunction("RowReduce", TokenType.FUNCTION);
    }

    public static NamedFunction singularValueDecomposition() {
        return FunctionFactory.withAlias("SVD", "SingularValueDecomposition");
    }

    public static NamedFunction trace() {
        return new NamedFunction("Trace", TokenType.FUNCTION);
    }

    public static NamedFunction transpose() {
        return new NamedFunction("Transpose", TokenType.FUNCTION);
    }
}
