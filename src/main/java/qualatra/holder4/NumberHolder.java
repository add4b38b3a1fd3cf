/*
 * Subclass of UnitConverterFragment holding a Number field; both methods return null rather than
 * building anything.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.InvalidClassException;

public class NumberHolder extends UnitConverterFragment {
    protected Number numberValue;

    private InvalidClassException createException() {
        return null;
    }

    public InternalError internalFailure() {
        return null;
    }

}
