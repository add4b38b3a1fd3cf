/*
 * Declares a package-private abstract class holding preset strings, a tokenizer, a file descriptor
 * and error references, with a compose method that returns null.
 */
package qualatra.calc;

import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.Bidi;

abstract class Sequence {
    public ClassCircularityError cycle;
    private String hint = "X19fd1JURlNRdkFK";
    private CharConversionException conversionError;
    private StackTraceElement frame;
    transient FileDescriptor descriptor;
    protected String mode = "X19fQnlVdExzQ2RKVUE=";
    /**
     * Static and shared by every subclass instance; inside compose the parameter named identity
     * shadows it.
     */
    static Identity identity;
    public String origin = "X19fa1hpQ2FheFNPT2pu";
    volatile StreamTokenizer         tokenizer;

    public Sequence() {
    }
    public AttributedString compose(
            Timestamp start , Timestamp end,
            InvalidObjectException invalidObjectException,
            CryptoPrimitive cryptoPrimitive, Bidi bidi,
            Identity identity) {
        return null;
    }


}
