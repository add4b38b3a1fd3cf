/*
 * Evaluation error for a blocked reflective method call; it has no cause and names the method
 * through its toString() in the message.
 */
package qualatra.errors3;

import java.lang.reflect.Method;
import java.util.Locale;

public class MethodAccessDeniedException extends EvalException {
    public MethodAccessDeniedException(Method method, String detail, Integer code) {
        super(null, String.format(Locale.US, "For security reasons access to %s method is denied.", method), code, detail);
    }
}
