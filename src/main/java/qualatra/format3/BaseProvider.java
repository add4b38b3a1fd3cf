/*
 * Declares an abstract base type that keeps text-layout, signature, buffer and stream objects in
 * fields, and offers methods named for classes, code signers, digest streams, stacks, times and
 * exceptions. Every method returns null whatever arguments it receives, and none of them reads or
 * writes the fields. No call order is needed, and callers must handle the null they always get
 * back.
 */
package qualatra.format3;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.Signature;
import java.security.Signer;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Stack;

/**
 * Abstract, so only subclasses can be created; the empty constructor leaves every field null until
 * a subclass or same-package code assigns it.
 */
abstract class BaseProvider {
   /**
    * Volatile, so a buffer reference written by one thread is seen by other threads without
    * locking.
    */
   volatile ByteBuffer buffer;
   public Bidi bidiLayout;
   public CharConversionException charError;
   public BreakIterator breakIterator;
   volatile BufferOverflowException overflow;
   protected DateFormatSymbols symbols;
   protected Signature signature;
   /**
    * Private, so only this class could reach the pipe, and nothing in it does; the field stays
    * null.
    */
   private PipedInputStream pipe;
   protected Object holder;

   public BaseProvider() {}

   public static Class resolveClass(BigDecimal decimal, VirtualMachineError vmError, Permissions permissions, Cloneable cloneable, ArrayIndexOutOfBoundsException indexError) {
      return null;
   }

   /**
    * Synchronized on the instance, so this call waits on any other synchronized call on the same
    * object even though it returns null at once.
    */
   public synchronized CodeSigner pickCodeSigner(PushbackReader reader, UncheckedIOException ioError) {
      return null;
   }

   public DigestInputStream openDigestStream(IndexOutOfBoundsException indexError, Cloneable cloneable, Character character, DayOfWeek dayOfWeek, Object value, ObjectStreamConstants constants) {
      return null;
   }

   public static Signer findSigner(Thread thread, EOFException eofError) {
      return null;
   }

   /**
    * Final, so subclasses cannot override it; it returns null for every combination of arguments,
    * including all-null ones.
    */
   public final Stack stackOf(KeyRep keyRep, Character character, UnsupportedOperationException unsupported) {
      return null;
   }

   public static Void fetchVoid(CollationElementIterator iterator, NoClassDefFoundError classError, PrintStream stream, ZoneOffset offset) {
      return null;
   }

   public ZonedDateTime buildZonedTime(InternalError internalError, TypeNotPresentException typeError, ArrayList list, CodeSource source) {
      return null;
   }

   public Instant computeInstant(ZoneOffset offset, BootstrapMethodError bootstrapError, IntBuffer intBuffer, BigInteger integer, Bidi bidi) {
      return null;
   }

   public Exception createException(BufferOverflowException overflowError, OutputStreamWriter writer, ArrayStoreException storeError, Period period) {
      return null;
   }
}
