/*
 * Offers a public type whose methods return null for all inputs. Its fields start null apart from
 * one fixed private string.
 */
package qualatra.distance;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class StreamStub {
    protected NoSuchFieldError fieldError;
    protected Long timestamp;
    private String payloadY = "X19fc3hQV1hESmx1Rg==";
    /**
     * Volatile, so a stream set by one thread is seen by other threads.
     */
    volatile PrintStream printStream;
    public DataInputStream dataStream;
    private StringBufferInputStream stringStream;
    public FloatBuffer floatBuffer(){
        return null;
    }
    public OutputStream output(){
        return null;
    }
    /**
     * Returns null for every input, including non-null text, so callers must not expect an encoded
     * string back.
     */
    public String encode(ShortBuffer shorts, OutputStreamWriter writer, String text, VerifyError verifyError){
        return null;
    }
    public strictfp CharConversionException conversionError(){
        return null;
    }
    public strictfp DataInput dataInput(){
        return null;
    }
}
