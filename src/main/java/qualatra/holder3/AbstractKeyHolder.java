/*
 * Package-private abstract base that only declares state and method signatures: instance fields
 * for a source Matrix, a flag, stored errors and a KeyPair, plus static digest, buffer and short
 * fields. Every method returns null without reading its parameters or any field. No call order or
 * shared state links the methods, and a subclass that needs real results must override them.
 */
package qualatra.holder3;

import qualatra.calc.settings.Matrix;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class AbstractKeyHolder {
   private Matrix source;
   protected Boolean flag;
   private IOException ioError;
   private InternalError internal;
   protected UnsupportedOperationException unsupported;
   /**
    * Volatile, so a KeyPair assigned on one thread is visible to reads on other threads without
    * extra locking.
    */
   volatile KeyPair keyPair;
   /**
    * These three statics belong to the class rather than an instance, so every subclass instance
    * sees one shared value. None is initialised here, so each starts as null.
    */
   static DigestOutputStream digest;
   static ByteBuffer scratch;
   static Short sentinel;

   public AbstractKeyHolder() {
   }

   /**
    * Being static, this method is hidden rather than overridden by a subclass declaring the same
    * signature, and it returns null for any arguments.
    */
   public static NoSuchMethodError combine(FilterOutputStream stream, IllegalAccessError accessError, InterruptedException interrupted) {
      return null;
   }

   private OffsetTime readTyped(DataInputStream dataStream, InputStream stream, Externalizable externalizable, InputStreamReader reader, BreakIterator iterator) {
      return null;
   }

   public Math mathOf() {
      return null;
   }

   public ByteArrayInputStream byteStream() {
      return null;
   }

   public UnsupportedOperationException unsupportedOp() {
      return null;
   }

   public BigInteger bigValue() {
      return null;
   }

   public DecimalFormatSymbols formatSymbols(ReadOnlyBufferException bufferError, CharConversionException conversionError, Collator collator, NoSuchMethodException methodError) {
      return null;
   }

   public ArrayDeque deque(AbstractMap map) {
      return null;
   }

   public strictfp Thread spawn(FileWriter fileWriter, KeyPairGeneratorSpi generatorSpi, EnumConstantNotPresentException missing, FieldPosition position, Class type, PrintWriter printWriter) {
      return null;
   }

   public LocalDate dateOf(PipedOutputStream stream, VerifyError verifyError, BigDecimal decimal, Matrix matrix, StreamCorruptedException corrupted) {
      return null;
   }
}
