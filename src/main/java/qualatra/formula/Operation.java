/*
 * Entries stored in a sequence. Three methods get the owning sequence and the entry's position, so
 * an entry can reach its operands at earlier positions.
 */
package qualatra.formula;

import java.io.Serializable;

/** An operation stored in an expression sequence. */
public interface Operation extends Serializable {
    void evaluateInto(Sink sink, EvalContext context);
    int weight(Sequence sequence, int startPosition);
    boolean dependsOn(Scope scope);
    void rewrap(Sequence sequence, int startPosition, Sequence newParent, Scope scope);
    void appendTo(Sequence sequence, int startPosition, StringBuffer buffer);
}
