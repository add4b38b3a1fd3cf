package qualatra.templates;

import java.io.IOException;
import java.io.Writer;

/**
 * A named directive that renders a template straight to a Writer.
 */
public interface TemplateDirective {
    String getName();

    void render(Template template, Writer writer, TemplateContext templateContext) throws IOException;
}
