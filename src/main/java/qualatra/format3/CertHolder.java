/*
 * Keeps certificate, signature, digest, collation and pipe objects in fields, and declares methods
 * named for numbers, data streams, key matching, exceptions, public keys and decimals. Each method
 * returns null without reading its arguments or any field. The static fields rootCert and textSink
 * are shared by all instances, while the other fields belong to each object.
 */
package qualatra.format3;

import qualatra.calc.settings.Cell;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.regex.Matcher;

public class CertHolder {
   public PipedOutputStream pipeOut;
   /**
    * Static, so one certificate reference is shared by every instance; it stays null unless code
    * in the package assigns it.
    */
   static Certificate rootCert;
   private UnrecoverableEntryException entryError;
   protected SignatureException signError;
   /**
    * Private; nothing is appended to the Appendable and the ThreadLocal is not read.
    */
   private Number readNumber(Appendable appendable, ThreadLocal local) {
      return null;
   }

   private DataInputStream openDataStream(ArrayList list, StrictMath math, ByteArrayOutputStream stream, DateFormat format, Closeable closeable, MonthDay day) {
      return null;
   }

   /**
    * Static, so it can be called without an instance; it builds no Matcher from the key or signer.
    */
   public static Matcher matchKey(SecurityPermission permission, Key key, Class type, CryptoPrimitive primitive, Signer signer) {
      return null;
   }

   public static InternalError internalFailure(Thread thread, InvalidParameterException parameterError, NumberFormat format, OffsetTime time, Principal principal) {
      return null;
   }

   public static KeyStoreException keyStoreFailure(Principal principal, ArithmeticException arithmeticError, IndexOutOfBoundsException indexError, IntBuffer intBuffer, InstantiationError instantiationError) {
      return null;
   }

   /**
    * Synchronized on the instance; it constructs no exception, so throwing its result would raise
    * a NullPointerException instead.
    */
   public synchronized InstantiationException instantiateFault(Clock clock, KeyStoreSpi keyStoreSpi, AttributedString string, PrivilegedAction action, ExceptionInInitializerError initializerError, InvalidMarkException markError) {
      return null;
   }

   /**
    * Volatile, so a digest implementation assigned on one thread is visible to readers on other
    * threads.
    */
   volatile MessageDigestSpi digestSpi;
   /**
    * Static writer shared by every instance; no method here writes to it.
    */
   static StringWriter textSink;
   public Collator collator;
   public PublicKey derivePublicKey(CloneNotSupportedException cloneError, Period period, Cell cell, StringIndexOutOfBoundsException indexError) {
      return null;
   }

   /**
    * The strictfp modifier has no effect, because the method does no floating-point arithmetic.
    */
   public strictfp ObjectStreamException streamFault(ObjectOutput output, InputStream stream) {
      return null;
   }

   public BigDecimal decimalFor(ClassLoader loader, Closeable closeable) {
      return null;
   }
}
