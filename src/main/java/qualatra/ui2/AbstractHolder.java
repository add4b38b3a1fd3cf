/*
 * Abstract base with no abstract methods: it cannot be created directly, so only a subclass
 * instance can reach its fields or its methods, each of which returns null.
 */
package qualatra.ui2;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.io.Serializable;
import java.security.AccessControlContext;
import java.util.AbstractCollection;

abstract class AbstractHolder {

    private AbstractCollection collection;
    private NoSuchFieldException missingField;
    private String labelKey = "X19fblVGeXRNT09kY2JneQ==";
    public ObjectStreamField fieldRecord;

    protected NotSerializableException notSerial;
    protected FileFilter fileFilter;

    public AbstractHolder() {
        super();
    }

    private Cloneable buildCloneable() {
        return null;
    }

    private StrictMath buildMath() {
        return null;
    }

    private BufferedInputStream buildStream() {
        return null;
    }

    /**
     * Returns null for any arguments; the collection parameter shadows the private field of the
     * same name, which this method leaves untouched.
     */
    public PushbackReader createReader(CharArrayReader charArrayReader, Serializable serializable, FileNotFoundException fileError, AccessControlContext accessContext, AbstractCollection collection) {
        return null;
    }
}
