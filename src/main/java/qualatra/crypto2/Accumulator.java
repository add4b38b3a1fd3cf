/*
 * Groups accessors that hand back buffers, a key store, a pattern and an exception, and each
 * returns null whatever its arguments, so callers get no object from any of them. Two methods are
 * synchronized on the instance, and the static fields are shared by every instance and start as
 * null.
 */
package qualatra.crypto2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.util.regex.Pattern;

public class Accumulator {

    transient DataOutputStream dataSink;
    public ThreadLocal localSlot;
    static RandomAccessFile randomFile;

    public IntBuffer intBufferValue() {
        return null;
    }

    public Throwable lastThrowable() {
        return null;
    }

    public KeyStoreSpi keyStoreFor(BufferedReader inputS) {
        return null;
    }

    public ByteBuffer byteBuffer() {
        return null;
    }

    static KeyPairGeneratorSpi keyGen;
    /**
     * Holds the instance lock for the call, so it cannot run at the same time as compilePattern on
     * the same object, and then returns null.
     */
    public synchronized ByteArrayOutputStream collectBytes(Short statusS, EnumConstantNotPresentException manifestEntryVerificationS2, Short supportedCallbackS3) {
        return null;
    }

    public synchronized Pattern compilePattern(RoundingMode firstS, StringBuilder yearS2, InputStreamReader inStockS3, IntBuffer invalidAttributeValueExceptionS4) {
        return null;
    }

    static OutputStreamWriter writerOut;
}
