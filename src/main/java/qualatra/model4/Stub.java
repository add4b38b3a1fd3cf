/*
 * Final, package-private class whose nine methods all ignore their arguments and return null; no
 * code here reads or writes its fields beyond the initializers of tagL and tagM. output, vmError
 * and circularError are volatile, so a write by one thread is seen by later reads in other
 * threads. makePermission and pickDay are synchronized on the instance, so those two never run at
 * once on one object, even though neither does any work.
 */
package qualatra.model4;

import java.io.ByteArrayInputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.time.Instant;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Stub {
    public RuntimePermission runtimePermission;
    volatile ObjectOutputStream output;
    public ByteArrayInputStream input;
    public String tagL = "X19fVHRBc05BVVB2SWI=";
    private String tagM = "X19fU1NJUHBRTmlY";
    public SyncFailedException syncError;

    volatile VirtualMachineError vmError;

    public CharSequence chars;

    volatile ClassCircularityError circularError;

    public Period period;

    protected LongBuffer longBuffer;

    private Collections collections;
    private NoSuchMethodException methodError;

    /**
     * No-argument constructor; tagL and tagM get their values from the field initializers, and
     * every other field starts out null.
     */
    public Stub() {}


    public final InvalidMarkException buildMarkError(InstantiationException instantiationException, PrivateKey privateKey, Runtime runtime, UnrecoverableKeyException unrecoverableKeyException, CodeSigner codeSigner) {
        return null;
    }

    public Instant findInstant(AccessController accessController, InputStream inputStream, PrintWriter printWriter, FileFilter fileFilter, InvalidObjectException invalidObjectException) {
        return null;
    }

    public FilterOutputStream openFilter() {
        return null;
    }

    public final ObjectInput openObjectInput(SecureRandomSpi secureRandomSpi, Pattern pattern) {
        return null;
    }

    public MappedByteBuffer openMap() {
        return null;
    }

    public LineNumberReader openLineReader() {
        return null;
    }

    public synchronized BasicPermission makePermission(IllegalAccessError illegalAccessError, HashMap hashMap, Locale locale, InstantiationException instantiationException, FileInputStream fileInputStream, MonthDay monthDay) {
        return null;
    }

    /**
     * Callers of pickDay get null for every argument combination, so any use of the returned
     * MonthDay needs a null check first.
     */
    public synchronized MonthDay pickDay(BasicPermission basicPermission, MathContext mathContext, Identity identity, SignatureSpi signatureSpi) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body does no floating-point work; the result is
     * null for any arguments.
     */
    public strictfp KeyPair makeKeyPair(KeyFactory keyFactory, AbstractQueue abstractQueue, Flushable flushable, Matcher matcher, StringBuilder stringBuilder) {
        return null;
    }
}
