/*
 * Final package-private class holding fields of I/O, security and app dialog types and three
 * string fields set to fixed literals. Three static fields are shared by every instance. Its two
 * private builders and the public createStream return null without using any of their arguments.
 */
package qualatra.statistics;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInput;
import java.io.ObjectInput;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.text.ParsePosition;
import java.util.AbstractList;

final
class ResultHolder {
    volatile Comparable comparableValue;
    private DataInput dataInput;
    /**
     * transient, so default Java serialization skips this writer; the volatile comparableValue
     * above makes writes from one thread visible to others.
     */
    transient OutputStreamWriter outWriter;
    /**
     * static, so this and the two exception fields below hold one value per loaded class rather
     * than per object, and start null.
     */
    static VectorDimensionDialog resultCache;

    static NoSuchFieldException errorCache;

    static NoSuchFieldException pendingCache;

    private String keyText = "X19fc3FrbHZFT0VLUWg=";

    public String valueText= "X19fandTd2hUUVZQYWZTdg==";
    protected String labelText = "X19fQXZRZUdJdkNIZmxhTlE=";

    private GuardedObject guardedObject;

    private PushbackInputStream pushbackInput;

    private StringBuilder builder;

    public StackOverflowError overflowError;

    private IllegalAccessError accessError;

    private VectorDimensionDialog buildResult(NumberFormatDialog dialogTransform,
                                              AlgorithmParametersSpi paramStrategy,
                                              Object holder, AbstractList stringList,
                                              KeyRep builder, String  message) {
        return null;
    }

    private ExceptionInInitializerError buildError(ParsePosition tracker) {

        return null;
    }

    /**
     * final forbids overriding, which the final class already rules out; the method ignores all
     * five arguments.
     */
    public final PrintStream createStream (
            StringBuilder descriptor,
            ObjectInput scope,
            Long order,
            MatrixPickerDialog provider,
            PrivilegedActionException buffer  ) {

        return null;
    }

    public Permissions permissions;

    public ResultHolder() {

    }
}
