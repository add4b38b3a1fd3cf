/*
 * Declares an abstract base class whose fields are of assorted library types and whose methods all
 * return null without reading their parameters or any field. Nothing inside the class assigns a
 * field, so each field stays null unless code outside this class sets it. The static fields
 * readerCache and keyCache are shared by all instances. Several instance fields are volatile, so a
 * write to one of them is visible to other threads.
 */
package qualatra.units5;

import qualatra.util6.ConstantsDialog;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.Guard;
import java.security.Policy;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.Year;
import java.util.Locale;

abstract class AbstractStubs {

    /**
     * Private and never assigned, so it stays null for the object's whole life.
     */
    private OffsetDateTime timestamp;

    volatile FieldPosition position;

    protected Collator collator;

    public AbstractStubs() {}

    private ObjectStreamClass buildDescriptor(Period subject, AlgorithmParameterGenerator extra) {
	return null;
    }

    private PublicKey derivePublicKey(ConstantsDialog dialog,
			              IllegalMonitorStateException primary,
			              AllPermission alternate,
				      DayOfWeek context,
				      Year reference,
				      IllegalArgumentException fallback) {
	return null;
    }

    private Month pickMonth(Appendable builder) {
	return null;
    }

    transient Void voidValue;

    volatile BigInteger bigValue;

    volatile IllegalAccessError error;

   volatile FloatBuffer buffer;

    public static LocalTime resolveTime(SignatureException status,
				Signature metadata, Long channel, FileOutputStream casing) {
	return null;
    }

    public static IllegalMonitorStateException instantFor(Instant timestamp, Guard region) {
	return null;
    }

    /**
     * Static, so one value is shared by every instance and every subclass.
     */
    static LineNumberReader readerCache;

    static PublicKey keyCache;

    public Locale selectLocale(Writer writer, 
		SignedObject object,
		Policy profile) {
    	return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point arithmetic.
     */
    public strictfp PipedReader openReader() {
    	return null;
    }

    /**
     * synchronized makes callers take this instance's monitor even though the body returns null at
     * once, so concurrent callers still wait on one another.
     */
    public synchronized SecurityException makeException(
		ReflectiveOperationException guard, 
		Compiler compiler, Cloneable resource, 
		InputStream channel, ObjectStreamClass supplier) {
    	return null;
    }

    public SequenceInputStream wrapStream(PushbackReader stream) {
    	return null;
    }
}
