/*
 * Declares a named function that gets a template, its context and an argument map and returns a
 * String.
 */
package qualatra.templates;

import io.pebbletemplates.pebble.extension.NamedArguments;
import io.pebbletemplates.pebble.template.PebbleTemplateImpl;

import java.util.Map;

public interface TemplateFunction extends NamedArguments {
    String evaluate(PebbleTemplateImpl template, TemplateContext templateContext, Map<String, Object> map);

    String getName();
}
