/*
 * Adds three error or buffer-exception fields and three null-returning methods to
 * UnitConverterFragment.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;

public class ReaderHolder2 extends UnitConverterFragment {

    private ClassFormatError failure;

    public BufferUnderflowException bufferView;

    private IncompatibleClassChangeError conflictCause;

    private BigInteger computeDigest() {
        return null;
    }

    private CharSequence describeText() {
        return null;
    }

    /**
     * Void has no instances, so null is the only value a Void-returning method can give.
     */
    public Void readVoid() {
        return null;
    }

}
