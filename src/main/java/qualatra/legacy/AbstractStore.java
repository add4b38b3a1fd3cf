/*
 * Declares an abstract, package-private base that has no abstract methods, so only classes in this
 * package can extend it and they need override nothing. Each method returns null, and the
 * non-string fields stay null until something assigns them.
 */
package qualatra.legacy;

import java.io.FileOutputStream;
import java.io.ObjectStreamField;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.time.ZoneId;

abstract class AbstractStore {
    protected String tagName = "X19fdExnX2RkeVFvVUNq";
    protected java.security.BasicPermission permission;
    private BufferUnderflowException underflow;
    volatile Class type;
    private String hint = "X19fYkZieUt3VWpOV0tW";
    static java.text.CollationElementIterator iterator;
    static StringWriter writer;
    public String codeName = "X19fZ2V4THZS";
    volatile FileOutputStream stream;
    static NegativeArraySizeException sizeError;
    protected java.io.NotSerializableException serializeError;

    public AbstractStore() {}

    private Float computeRatio() { return null; }

    /**
     * Final, so subclasses cannot replace the null result.
     */
    public final ObjectStreamField createField(ZoneId id) { return null; }

    public FloatBuffer createBuffer() { return null; }

}
