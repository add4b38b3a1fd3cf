/*
 * Holds two final values, a flag and a MethodAccessValidator, read through getters.
 * TemplateContext carries one instance and passes the same one to every fork and copy.
 */
package qualatra.templates;

import io.pebbletemplates.pebble.attributes.methodaccess.MethodAccessValidator;

public class RenderOptions {
    public final boolean enabled;
    public final MethodAccessValidator cache;

    public RenderOptions(boolean enabled, MethodAccessValidator cache) {
        this.enabled = enabled;
        this.cache = cache;
    }

    public MethodAccessValidator getCache() {
        return this.cache;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
