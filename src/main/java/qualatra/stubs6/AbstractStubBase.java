/*
 * Abstract, package-private base with two fields and three methods, each returning null without
 * touching the fields, so there is no behaviour a subclass must keep.
 */
package qualatra.stubs6;

import java.io.CharArrayReader;
import java.io.IOException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyRep;
import java.util.Comparator;

abstract class AbstractStubBase {
    private UnsupportedOperationException pendingFailure;
    protected Comparator comparator;

    public AbstractStubBase() {}

    private ThreadDeath createDeath() {
        return null;
    }

    public IOException openFailure() {
        return null;
    }

    public strictfp CharArrayReader createReader(KeyRep keyRep, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }
}
