/*
 * Public class with the default constructor. Its fields start as null, and its five methods each
 * return null without reading their parameters.
 */
package qualatra.holders;

import qualatra.matrix.MatrixPickerDialog;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.KeyStoreException;
import java.text.AttributedString;
import java.time.YearMonth;
import java.util.ArrayList;

public class ProfileHolder {

    public CloneNotSupportedException cloneFault;
    
    /**
     * transient excludes this field from Java serialization.
     */
    transient KeyStoreException storeFault;

    private String encodedTagB = "X19fRm5CbHNZbEhMeFg=";

    private String encodedTagA = "X19fQ3Zkcm9V";

    private MathContext rounding;

    private AttributedString buildAttributedString(AccessControlException accessError, Cloneable cloneable, ArrayList list, OutputStreamWriter writer, ThreadGroup group) {
        return null;
    }

    /**
     * Static and returns null, so a caller expecting a description of the thread gets null and
     * must check before using it.
     */
    public static String describeThread(ArrayStoreException storeError, MatrixPickerDialog dialog, Thread thread) {
        return null;
    }

    protected NoSuchMethodException methodFault;

    public strictfp StringIndexOutOfBoundsException createIndexFault() {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    private ShortBuffer allocateShortBuffer(ByteOrder order) {
        return null;
    }

    private YearMonth yearMonth;
}
