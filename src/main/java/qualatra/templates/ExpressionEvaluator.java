/*
 * Gives callers a way to run one macro of a fixed Pebble template with an evaluation context and
 * an argument node. It adds no checks, caching or state beyond the final template reference, and
 * it returns the macro's result as it is.
 */
package qualatra.templates;

import io.pebbletemplates.pebble.node.ArgumentsNode;
import io.pebbletemplates.pebble.template.EvaluationContextImpl;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;

/**
 * Holds one Template. evaluate passes every argument straight to its macro.
 */
public class ExpressionEvaluator {
    public final PebbleTemplateImpl template;

    public ExpressionEvaluator(PebbleTemplateImpl template) {
        this.template = template;
    }

    public Object evaluate(EvaluationContextImpl templateContext, String str, ArgumentsNode node, boolean flag, int i) {
        return this.template.macro(templateContext, str, node, flag, i);
    }
}
