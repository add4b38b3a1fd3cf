/*
 * Declares a named directive that renders a template to a Writer within a TemplateContext.
 */
package qualatra.templates;

import io.pebbletemplates.pebble.template.PebbleTemplateImpl;

import java.io.IOException;
import java.io.Writer;

public interface TemplateDirective {
    String getName();

    void render(PebbleTemplateImpl template, Writer writer, TemplateContext templateContext) throws IOException;
}
