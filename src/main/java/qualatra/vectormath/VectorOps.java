package qualatra.vectormath;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Vector operations on Symja list vectors.
 */
public final class VectorOps {
    private VectorOps() {
    }

    /**
     * The projection of vector onto direction.
     */
    public static IExpr projection(IAST vector, IAST direction) {
        return S.Projection.of(vector, direction);
    }

    /**
     * The dot product of the vector with itself.
     */
    public static IExpr squaredNorm(IAST vector) {
        return S.Dot.of(vector, vector);
    }
}
