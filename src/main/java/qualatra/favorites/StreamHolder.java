/*
 * Holder of stream, writer and security-typed fields and of methods that return null without using
 * their parameters. Some signatures take app dialog types, but nothing inside the class calls
 * another member or touches a field.
 */
package qualatra.favorites;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.util.AbstractQueue;
import java.util.Comparator;
import java.util.regex.Matcher;

public class StreamHolder {
    private Appendable appendable;
    public NoSuchMethodException noSuchMethod;
    protected IllegalAccessError illegalAccess;
    /**
     * Despite its name it always returns null, so a caller must check the result before writing to
     * it.
     */
    public PrintWriter getPrintWriter() { return null; }
    protected DataOutputStream dataStream;
    /**
     * Synchronized, so calls lock on the instance even though the body only returns null.
     */
    public synchronized FilePermission probePermissionJ(BigInteger bigInteger, Class class1, MatrixPickerDialog matrixPickerDialog, Runnable runnable, IllegalArgumentException illegalArgumentException) { return null; }
    public Comparator probeComparator() { return null; }
    public PrivilegedAction probeAction(Matcher matcher, SecurityException securityException, SecureRandom secureRandom, StringReader stringReader, AbstractQueue abstractQueue) { return null; }
    public ObjectOutput probeObjectOutput() { return null; }
    public Class probeClass() { return null; }
    /**
     * Static, so it is one slot shared by all instances. Nothing here assigns it, so it stays
     * null.
     */
    static StringWriter stringWriter;
    private DigestInputStream probeDigestStream(DigestOutputStream digestOutputStream, FileInputStream fileInputStream, DataOutput dataOutput, ObjectOutput objectOutput) { return null; }
    /**
     * Also static and shared across instances, and never assigned in this class.
     */
    static AccessControlContext accessContext;
    private BufferedOutputStream probeBufferedStream(UnknownError unknownError, BufferedOutputStream bufferedOutputStream) { return null; }
    public FilterInputStream probeFilterInput(PrivateKey privateKey, NumberFormatDialog numberFormatDialog) { return null; }
    /**
     * Static, and ignores its three parameters, so passing any throwable gives null.
     */
    public static NoSuchFieldException probeNoSuchField(InterruptedException interruptedException, InvalidAlgorithmParameterException invalidAlgorithmParameterException, Throwable throwable) { return null; }
}
