/*
 * Package-private final class whose fields include two fixed string literals and whose methods
 * each return null without reading their arguments.
 */
package qualatra.placeholder2;

import java.io.EOFException;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractQueue;

final class PlaceholderB {
   protected FileWriter writer;
   /**
    * Static, so one value is shared by all instances.
    */
   static ClassFormatError classFormatError;
   /**
    * protected on a final class amounts to package access, so only code in this package can read
    * text and extraText.
    */
   protected String text = "X19fVFNFRm1kRUo=";
   protected String extraText = "X19fdXNRb29kcFVDVnZSQQ==";
   transient KeyStoreSpi keyStoreSpi;
   private AbstractMethodError methodError;
   public Long longValue;

   public PlaceholderB() {
   }

   public MonthDay buildMonthDay(InterruptedException interruptedError, SequenceInputStream sequenceStream, Number number, OutputStream output, AbstractQueue queue, UnsatisfiedLinkError linkError) {
      return null;
   }

   public Period getPeriod(Double value) {
      return null;
   }

   public Long getLong() {
      return null;
   }

   public ThreadLocal getThreadLocal(Key key, NoSuchFieldError fieldError) {
      return null;
   }

   public UncheckedIOException lookupIoError(Float value) {
      return null;
   }

   /**
    * final adds nothing here because the class itself is final. This method and getConstants both
    * return null.
    */
   public final KeyFactory getKeyFactory(EOFException eofError, IllegalStateException stateError) {
      return null;
   }

   public final ObjectStreamConstants getConstants(InvalidClassException classError) {
      return null;
   }
}
