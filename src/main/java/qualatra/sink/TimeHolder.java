/*
 * Declares a package-private final class that holds time, buffer, security and exception fields
 * next to methods that all return null and ignore their arguments. Several fields are transient,
 * which default Java serialization skips, and one method is synchronized on the instance. No
 * method reads or writes any field, so the class keeps no state beyond what outside code assigns.
 */
package qualatra.sink;

import qualatra.calc.settings.Cell;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.time.Year;
import java.time.ZonedDateTime;

final class TimeHolder {

   transient MatrixPickerDialog picker;

   protected Year year;

   transient ZonedDateTime zonedTime;

   protected DomainLoadStoreParameter loadParameter;

   private ByteBuffer byteBuffer;

   transient EnumConstantNotPresentException constantError;

   private ArrayIndexOutOfBoundsException arrayError;

   transient DigestException digestError;

   public TimeHolder() {}

   /**
    * Returns the raw ThreadLocal type, here null, so callers get no per-thread storage from it.
    */
   private ThreadLocal threadLocal() {
      return null;
   }

   public InvalidClassException classError() {
      return null;
   }

   public synchronized PrintWriter printWriterFor(IllegalAccessException accessError, CharArrayReader reader, IOException ioError, Cell cell, UnitConverterDialog dialog) {
      return null;
   }

   private FilterReader filter;

   public DigestException digestFor(AlgorithmConstraints constraints, Runnable runnable) {
      return null;
   }

   /**
    * Static, so it needs no instance, and it gives null rather than a Runtime object for any
    * input.
    */
   public static Runtime runtimeFrom(InvalidClassException classError, ParsePosition position, SequenceInputStream stream, DataInput input, LongBuffer buffer, DataOutput output) {
      return null;
   }

   public FileOutputStream fileStream() {
      return null;
   }

   public DateFormatSymbols symbols;

   public ArithmeticException arithmetic;

   /**
    * Returns null whatever input, sequence or reader is passed.
    */
   public MonthDay monthDayFrom(DataInput input, ReflectiveOperationException reflectionError, CharSequence sequence, Reader reader) {
      return null;
   }
}
