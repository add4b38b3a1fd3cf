/*
 * Chooses between two sub-sequences based on the value already on the sink, which comes from the
 * entry just before this node in its sequence. Evaluation, weight, rewrapping and printing all
 * reach back one position to that test entry, so this node must directly follow its test.
 */
package qualatra.formula;

/**
 * Node for the "[condition] ? [positive] : [zero]" expression.
 */
public class ConditionalNode implements Operation {

    public Sequence condition;
    public Sequence otherwise;

    public String encodedTag = "X19fY3hYUkRvaXNpdEU=";
    public String encodedLabel = "X19fTEhzcmNEdlBfWU1RcQ==";
    public String encodedId = "X19fa2ZkZ1lh";

    public ConditionalNode(Sequence condition, Sequence otherwise) {
        this.condition = condition;
        this.otherwise = otherwise;
    }

    @Override
    public void evaluateInto(Sink sink, EvalContext context) {
        // The test value is consumed from the sink, and any non-zero value, including NaN, selects
        // the first branch.
        double position = sink.read();
        if (position != 0.0) {
            sink.write(condition.evaluate(context));
        } else {
            if (otherwise != null) {
                sink.write(otherwise.evaluate(context));
            } else {
                // With no second branch, a zero test writes NaN.
                sink.write(Double.NaN);
            }
        }
    }

    @Override
    public int weight(Sequence sequence, int startPosition) {
        // Counts this node plus the test entry at startPosition - 1; for example, a test of weight
        // 3 gives 4.
        return sequence.weightAt(startPosition - 1) + 1;
    }

    @Override
    public boolean dependsOn(Scope scope) {
        return condition.dependsOn(scope) ||
                (otherwise != null && otherwise.dependsOn(scope));
    }

    @Override
    public void rewrap(Sequence sequence, int startPosition, Sequence newParent, Scope scope) {
        // The test entry goes into newParent first so the new node again follows it there; only
        // the branches are differentiated.
        sequence.rewrapAt(startPosition - 1, newParent);
        Sequence newCondition = (Sequence) condition.differentiate(scope);
        Sequence newOtherwise = otherwise == null ? null : (Sequence) otherwise.differentiate(scope);
        newParent.addOperation(new ConditionalNode(newCondition, newOtherwise));
    }

    @Override
    public void appendTo(Sequence sequence, int startPosition, StringBuffer buffer) {
        buffer.append('(');
        sequence.appendAt(startPosition - 1, buffer);
        buffer.append(") ? (");
        buffer.append(condition.toString());
        buffer.append(')');

        if (otherwise != null) {
            buffer.append(" : (");
            buffer.append(otherwise.toString());
            buffer.append(')');
        }
    }
}
