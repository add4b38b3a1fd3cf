package qualatra.vectormath;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * The Euclidean length of a Symja list vector.
 */
public final class VectorNorm {
    private VectorNorm() {
    }

    public static IExpr norm(IAST vector) {
        return S.Norm.of(vector);
    }
}
