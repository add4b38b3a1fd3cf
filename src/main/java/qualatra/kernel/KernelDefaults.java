package qualatra.kernel;

import org.matheclipse.core.interfaces.IExpr;

import java.util.Collections;
import java.util.List;

/**
 * Defaults shared by the kernel's callers: no kernel expressions to report with an error.
 */
public final class KernelDefaults {
    public static final List<IExpr> EMPTY_LIST = Collections.emptyList();

    private KernelDefaults() {
    }
}
