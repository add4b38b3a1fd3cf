/*
 * Declares one locale accessor; TemplateContext returns the locale it was built with.
 */
package qualatra.templates;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
