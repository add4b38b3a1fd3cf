/*
 * Carries unset fields and one method that returns null; two of the fields are static and so are
 * shared by all instances.
 */
package qualatra.fonts;

import java.io.CharConversionException;
import java.io.FileReader;
import java.io.ObjectInput;
import java.io.PipedWriter;
import java.nio.LongBuffer;
import java.security.Signature;

public class SignatureStub {
    public Exception exception;
    public CharConversionException conversionError;

    /**
     * Ignores the Signature argument; strictfp has no effect without floating-point work.
     */
    public strictfp PipedWriter createWriter(Signature signature) {
        return null;
    }

    public StringBuilder builder;
    static LongBuffer longBuffer;
    static ObjectInput objectInput;
    protected NoSuchFieldException fieldError;
    private FileReader reader;
    protected Class type;
}
