/*
 * Declares a named renderer that writes to a Writer from a map of values.
 */
package qualatra.templates;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public interface TemplateRenderer {
    String getName();

    void render(Writer writer, Map<String, Object> map) throws IOException;
}
