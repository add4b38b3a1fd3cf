package qualatra.templates;

import qualatra.core.FunctionBase;

import java.util.Map;

/**
 * A named function for templates. evaluate gets the template, its context and a map of values, and
 * returns a String.
 */
public interface TemplateFunction extends FunctionBase {
    String evaluate(Template template, TemplateContext templateContext, Map<String, Object> map);

    String getName();
}
