package qualatra.templates;

import qualatra.node.EvalNode;

/**
 * Holds one Template. evaluate passes every argument straight to its resolve.
 */
public class ExpressionEvaluator {
    public final Template template;

    public ExpressionEvaluator(Template template) {
        this.template = template;
    }

    public Object evaluate(TemplateContext templateContext, String str, EvalNode node, boolean flag, int i) {
        return this.template.resolve(templateContext, str, node, flag, i);
    }
}
