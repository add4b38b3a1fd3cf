/*
 * Holder of assorted fields of library and app types, plus methods that return null without using
 * their parameters. No code in the class reads or writes any field, and only the two encoded tag
 * strings receive initial values.
 */
package qualatra.favorites;

import qualatra.calc.settings.Matrix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;
import java.security.SignatureException;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.time.Period;

public class ReferenceHolder {
    protected String encodedTagK = "X19fU2RuUmF0ZUxtcENwUA==";
    public DomainLoadStoreParameter domainParameter;
    private Math mathSlot;
    private CharArrayReader charReader;
    public Float probeFloat() { return null; }
    private String encodedTagL = "X19fY0JVZmtLZU1qaUVm";
    public EnumConstantNotPresentException probeEnumError(KeyPairGenerator keyPairGenerator, Object object, ObjectInput in, StringWriter stringWriter) { return null; }
    /**
     * Marked transient, so Java serialization would skip it, although the class does not implement
     * Serializable.
     */
    transient GuardedObject guardedObject;
    /**
     * Volatile makes writes to this field visible across threads, but nothing in the class assigns
     * it.
     */
    volatile Runnable runnableSlot;
    public final ThreadDeath probeThreadDeath() { return null; }
    protected ObjectInputStream objectStream;
    volatile Period periodSlot;

    private CharArrayWriter probeCharArrayWriter() { return null; }

    /**
     * Ignores all four parameters and returns null, so callers get no Matrix back whatever they
     * pass.
     */
    private Matrix probeStyleResult(FilterReader reader, BufferedReader bufferedreader, ParsePosition parseposition, BufferedWriter bufferedwriter) { return null; }

    private Thread probeThread() { return null; }

    public PrintWriter printWriter;
    public StringBuffer stringBuffer;

    /**
     * Static, and ignores all six parameters, so any arguments, null included, give null.
     */
    public static SignatureException probeSignatureError(Comparable comparable, OffsetTime offsettime, KeyException keyException, KeyStoreSpi keyStoreSpi, FileNotFoundException fileNotFoundException, PrivilegedActionException privilegedActionException) { return null; }
    public InvalidAlgorithmParameterException invalidParameter;
}
