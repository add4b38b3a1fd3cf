/*
 * Extends UnitConverterFragment with a private LinkageError field and three methods that each
 * return null, so callers must handle a null result.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.CharConversionException;

public class ErrorHolder2 extends UnitConverterFragment {

    private LinkageError linkFault;

    public CharConversionException charFault() {
        return null;
    }

    public IncompatibleClassChangeError changeFault() {
        return null;
    }

    public InstantiationError instFault() {
        return null;
    }
}
