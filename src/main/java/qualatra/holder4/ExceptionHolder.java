/*
 * A fragment subclass holding one private exception field that nothing here assigns.
 */
package qualatra.holder4;

import java.io.NotSerializableException;

public class ExceptionHolder extends qualatra.category.UnitConverterFragment {
    private NotSerializableException error;
}
