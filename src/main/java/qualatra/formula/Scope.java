package qualatra.formula;

/**
 * A variable of a formula (x, y, t, or a function's parameter). Expressions read its current value,
 * so setting it changes what every expression using it evaluates to next.
 */
public class Scope extends ConstantNode {

    public Scope(String name) {
        super(name, 0.0);
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public Expression differentiate(Scope scope) {
        return new ConstantNode(scope == this ? 1.0 : 0.0);
    }

    @Override
    public boolean dependsOn(Scope scope) {
        return scope == this;
    }

    @Override
    public void rewrap(Sequence sequence, int startPosition, Sequence newParent, Scope scope) {
        newParent.addConstant(scope == this ? 1.0 : 0.0);
    }
}
