/*
 * Abstract, package-private holder with writer, signature, queue and thread-group fields plus two
 * string fields set at construction; its three methods each return null and leave every field
 * unchanged.
 */
package qualatra.v5;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.nio.FloatBuffer;
import java.security.Signature;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

abstract class WriterHolder {
    /**
     * cachedClass is static and not volatile, so all instances share one reference, and a write
     * from one thread needs outside synchronization before other threads are sure to see it.
     */
    static Class cachedClass;
    private ClassFormatError formatError;
    private Signature signature;
    private StringIndexOutOfBoundsException indexError;
    volatile AbstractQueue queue;
    public ThreadGroup group;
    public FileWriter fileWriter;
    protected String label = "X19fdVVkb3VRTllLUA==";
    volatile InstantiationError instError;
    volatile CloneNotSupportedException cloneError;
    transient AbstractCollection collection;
    transient CharArrayWriter charWriter;
    private String nameTag = "X19fVWdud2lvT1JjdnU=";

    public WriterHolder() {}

    private NumberFormatException buildNumberFormat(){
        return null;
    }

    public ClassNotFoundException buildClassNotFound(){
        return null;
    }

    public FloatBuffer createFloatBuffer(){
        return null;
    }
}
