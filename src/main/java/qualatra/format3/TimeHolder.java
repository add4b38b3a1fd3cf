/*
 * Abstract base that stores number formatting, a text buffer, algorithm parameters, piped and
 * buffered output streams, a process builder, a running process, a timestamp and three string
 * literals. Its methods, named for arithmetic faults, thread-locals, dates, tokenizers, weekdays,
 * break iterators and private keys, return null and read no field or argument. Subclasses inherit
 * the fields and these null-returning methods. currentDate and weekdayOf are final, so subclasses
 * cannot change what those two return.
 */
package qualatra.format3;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetTime;

abstract class TimeHolder {
   public NumberFormat numberFormat;
   public CharArrayWriter textBuffer;
   protected AlgorithmParameters params;
   /**
    * A Void reference can only ever hold null, since the Void class cannot be instantiated.
    */
   volatile Void voidSlot;
   volatile OffsetTime offset;
   volatile IllegalAccessError accessFault;
   private WriteAbortedException abortCause;
   /**
    * Boxed Long, so it starts as null rather than zero, and unboxing it before assignment throws a
    * NullPointerException.
    */
   private Long timestamp;
   volatile PipedOutputStream pipeOut;
   volatile BufferedOutputStream buffered;
   protected ProcessBuilder processBuilder;
   private Process runningProcess;
   /**
    * transient would keep the permissions out of serialization, but the class does not implement
    * Serializable.
    */
   transient PermissionCollection permissions;
   private String firstTag = "X19fU19ndkc=";
   protected String secondTag = "X19fWVBQU1hUblVmeEc=";
   private String thirdTag = "X19fZF9BX2ZOYU90S2dj";

   public TimeHolder() {}

   /**
    * Static, so it is callable without a subclass instance; it builds no exception from its
    * arguments.
    */
   public static ArithmeticException arithmeticFault(ArrayStoreException storeError, LongBuffer longBuffer, ObjectStreamConstants constants) {
      return null;
   }

   public InheritableThreadLocal newLocal(Readable readable, BufferedReader reader, Double value, RuntimeException runtimeError, TypeNotPresentException typeError) {
      return null;
   }

   /**
    * Final; it reads no clock, and the result is null.
    */
   public final LocalDate currentDate() {
      return null;
   }

   public strictfp StreamTokenizer createTokenizer(AttributedCharacterIterator iterator, SignatureSpi signatureSpi, MessageFormat format, DomainCombiner combiner, InstantiationError instantiationError) {
      return null;
   }

   /**
    * Final; the text is not parsed, so no NumberFormatException arises, and the result is null.
    */
   public final DayOfWeek weekdayOf(String text, ObjectOutput output, EOFException eofError, Number number, NumberFormatException formatError, StackOverflowError overflowError) {
      return null;
   }

   /**
    * Synchronized on the instance; no break iterator is built from the generator or iterator.
    */
   public synchronized BreakIterator breakerFor(KeyPairGenerator generator, AttributedCharacterIterator iterator, InvalidMarkException markError) {
      return null;
   }

   /**
    * The key pair is not read, and the result is null whatever the flag or value.
    */
   public PrivateKey keyFromPair(KeyPair pair, FilterInputStream stream, Boolean flag, Double value) {
      return null;
   }
}
