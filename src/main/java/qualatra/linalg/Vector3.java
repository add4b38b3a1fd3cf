/*
 * Three-component vector whose components are symbolic expressions from the Symja engine, so
 * results can stay exact. Each operation builds a three-element list with toVector, applies an
 * engine function or list arithmetic to it, and writes arguments 1 to 3 of the result back through
 * setFromVector. Mutating methods change this instance in place, while projectionOn, dotWith,
 * magnitude and squaredNorm return new expressions.
 */
package qualatra.linalg;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.vectormath.VectorNorm;
import qualatra.vectormath.VectorOps;

public class Vector3 {
    public IExpr xComponent;
    public IExpr yComponent;
    public IExpr zComponent;

    /**
     * Multiplies value by factor; setScaledFrom maps it over each component.
     */
    public static IExpr applyScalar(IExpr factor, IExpr value) {
        return value.times(factor);
    }

    public void crossWith(Vector3 other) {
        // The cast throws ClassCastException if cross does not return a IAST.
        setFromVector((IAST) S.Cross.of(toVector(), other.toVector()));
    }

    /**
     * Passes the current evaluation engine explicitly, unlike crossWith.
     */
    public void setCrossOf(Vector3 first, Vector3 second) {
        setFromVector((IAST) S.Cross.of(EvalEngine.get(), first.toVector(), second.toVector()));
    }

    public IExpr projectionOn(Vector3 other) {
        return VectorOps.projection(toVector(), other.toVector());
    }

    public IExpr dotWith(Vector3 other) {
        return S.Dot.of(toVector(), other.toVector());
    }

    /**
     * i is zero based, while list arguments start at 1 because position 0 of an expression holds
     * its head.
     */
    public IExpr componentAt(int i) {
        return toVector().get(i + 1);
    }

    public IExpr magnitude() {
        return VectorNorm.norm(toVector());
    }

    public IExpr squaredNorm() {
        return VectorOps.squaredNorm(toVector());
    }

    /**
     * Works on a numeric approximation: the squared norm is evaluated to a double and, when it
     * differs from 1 by more than about 4.4e-16, the list is divided by its square root. For (3,
     * 4, 0) the squared norm is 25, so the result is (0.6, 0.8, 0.0) and symbolic components
     * become numbers.
     */
    public void normalize() {
        double squared = VectorOps.squaredNorm(toVector()).evalDouble();
        double d = squared - 1.0d;
        // only rescale when the squared length is not already 1 within rounding
        if (d > 4.440892098500626E-16d || d < -4.440892098500626E-16d) {
            setFromVector((IAST) toVector().divide(F.num(Math.sqrt(squared))));
        }
    }

    public void scaleBy(IExpr expression) {
        setFromVector((IAST) toVector().times(expression));
    }

    public void setScaledFrom(final IExpr expression, Vector3 other) {
        setFromVector(other.toVector().map(component -> applyScalar(expression, component)));
    }

    public void copyFrom(Vector3 other) {
        setFromVector(other.toVector());
    }

    /**
     * Takes arguments 1, 2 and 3 of the expression as x, y and z.
     */
    public void setFromVector(IAST compoundExpression) {
        setComponents(compoundExpression.arg1(), compoundExpression.arg2(), compoundExpression.arg3());
    }

    public void setComponents(IExpr x, IExpr y, IExpr z) {
        this.xComponent = x;
        this.yComponent = y;
        this.zComponent = z;
    }

    public void setZero() {
        setFromVector(F.list(F.C0, F.C0, F.C0));
    }

    public void multiplyBy(Vector3 other) {
        setFromVector((IAST) toVector().multiply(other.toVector()));
    }

    public void setProductOf(Vector3 first, Vector3 second) {
        setFromVector((IAST) first.toVector().multiply(second.toVector()));
    }

    public IAST toVector() {
        return F.list(this.xComponent, this.yComponent, this.zComponent);
    }

    @Override
    public String toString() {
        return this.xComponent + " " + this.yComponent + " " + this.zComponent;
    }
}
