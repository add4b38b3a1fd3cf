/*
 * Wraps a name-to-value map with a lenient flag that is fixed at construction. The given map is
 * used directly rather than copied, so changes made to it elsewhere show through, and a null map
 * is replaced by a new HashMap. copy gives a separate map holding the same values under the same
 * flag.
 */
package qualatra.templates;

import java.util.HashMap;
import java.util.Map;

public class VariableScope {
    public final boolean lenient;
    public final Map<String, Object> variables;

    public VariableScope(Map<String, Object> map, boolean lenient) {
        if (map == null) {
            map = new HashMap<>();
        }
        this.variables = map;
        this.lenient = lenient;
    }

    public boolean contains(String str) {
        return this.variables.containsKey(str);
    }

    public Object getVariable(String str) {
        return this.variables.get(str);
    }

    public boolean isLenient() {
        return this.lenient;
    }

    public void setVariable(String str, Object obj) {
        this.variables.put(str, obj);
    }

    public VariableScope copy() {
        return new VariableScope(new HashMap(this.variables), this.lenient);
    }
}
