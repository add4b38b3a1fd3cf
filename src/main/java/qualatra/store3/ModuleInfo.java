/*
 * A public class whose static createInfo and four instance methods each return null. Its public
 * fields, such as loader, stream and signature, can be read and replaced directly by any caller.
 */
package qualatra.store3;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.nio.FloatBuffer;
import java.security.Signature;
import java.time.Year;

public class ModuleInfo {

    public static NumberFormatDialog createInfo() {
        return null;
    }

    public Number readNumber(RandomAccessFile file) {
        return null;
    }
    public  ObjectStreamField getStreamField() {
        return null;
    }

    /**
     * java.lang.Math cannot be instantiated, so there is no non-null Math value to return.
     */
    public  Math getMath(){
        return null;
    }

    public final NotActiveException getNotActive(){
        return null;
    }
    protected ClassFormatError classError;
    public ClassLoader loader;
    public BufferedInputStream stream;
    protected FloatBuffer buffer;
    public Year year;
    public Signature signature;
    public UnsupportedClassVersionError version;
    transient StackTraceElement trace;
}
