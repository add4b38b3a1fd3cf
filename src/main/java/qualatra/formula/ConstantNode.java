/*
 * A fixed number that acts both as a standalone expression and as a sequence entry. It has no
 * inputs, so it ignores position and context, depends on no scope and differentiates to zero.
 */
package qualatra.formula;

public class ConstantNode implements Expression, Operation, Value {

    public String name;
    public double value;

    public ConstantNode(double v) {
        this.value = v;
    }

    public ConstantNode(String s, double v) {
        setName(s);
        this.value = v;
    }

    @Override
    public double evaluate(EvalContext context) {
        return value;
    }

    @Override
    public void evaluateInto(Sink sink, EvalContext context) {
        sink.write(getValue());
    }

    @Override
    public Expression differentiate(Scope scope) {
        return new ConstantNode(0.0);
    }

    @Override
    public int weight(Sequence sequence, int startPosition) {
        return 1;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean dependsOn(Scope scope) {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public void rewrap(Sequence sequence, int startPosition, Sequence newParent, Scope scope) {
        // Appends a zero constant, matching differentiate.
        newParent.addConstant(0.0);
    }

    @Override
    public void appendTo(Sequence sequence, int startPosition, StringBuffer buffer) {
        buffer.append(toString());
    }

    @Override
    public String toString() {
        // A set name wins when printing, while unnamed constants go through Formatter; evaluation
        // uses value either way.
        return name == null ? Formatter.format(value) : name;
    }
}
