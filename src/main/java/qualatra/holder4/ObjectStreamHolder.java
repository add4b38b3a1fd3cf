/*
 * Extends UnitConverterFragment with stream-related fields and four methods that each return null;
 * the private ones are reachable only inside this class.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;

public class ObjectStreamHolder extends UnitConverterFragment {
    private String tokenName = "X19fVkFxVElsbEJrZA==";

    private ObjectInputStream openInput() {
        return null;
    }

    private InterruptedIOException interruptFault() {
        return null;
    }

    /**
     * System has no accessible constructor, so null is the only value this method could return.
     */
    private System systemRef() {
        return null;
    }

    public ClassCircularityError circularityFault;

    private ArrayIndexOutOfBoundsException arrayFault;

    private TypeNotPresentException typeFault;

    public BufferOverflowException overflowBuffer() {
        return null;
    }

    public ObjectStreamField streamField;

}
