/*
 * Declares output and formatting fields for file writing, date formatting, rounding and scale. The
 * constructor sets none of them, so every field except encodedLabel starts as null. The public,
 * protected and package-visible fields stay that way until code in the package assigns them
 * directly.
 */
package qualatra.conversion;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.Permission;
import java.security.Principal;
import java.security.Provider;
import java.security.Timestamp;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.Comparator;

/**
 * This class is final and package-private, so it cannot be subclassed or used outside
 * qualatra.conversion. Every method returns null and ignores its arguments.
 */
final class ReportWriter {
   public FileWriter fileWriter;
   /**
    * A boxed Short, so it is null rather than zero until assigned, and unboxing it before then
    * throws NullPointerException.
    */
   protected Short scale;
   /**
    * Volatile, so a write from one thread is visible to later reads on other threads.
    */
   volatile FieldPosition position;
   public RoundingMode rounding;
   private PrintWriter printer;
   /**
    * Static, so one Permission value is shared across all instances.
    */
   static Permission permission;
   protected SimpleDateFormat dateFormat;
   public String encodedLabel = "X19fSXNSX21F";

   /**
    * Leaves every field at its default value and allocates nothing.
    */
   public ReportWriter() {
   }

   private Character createCharacter() {
      return null;
   }

   public final StackTraceElement createTrace(NegativeArraySizeException error, FileFilter filter, CryptoPrimitive item, CharArrayWriter output) {
      return null;
   }

   public NoSuchMethodError createMethodError(LinkageError error, CharArrayWriter output, IOException error2, ZonedDateTime time, Month month) {
      return null;
   }

   public AbstractMap createMap(FilenameFilter filter, Timestamp token, InputStream stream, Provider provider) {
      return null;
   }

   public final CodeSigner createSigner(DigestInputStream stream) {
      return null;
   }

   public Comparator createComparator(ObjectStreamConstants constants, DataInput data) {
      return null;
   }

   public Iterable createIterable(ExceptionInInitializerError error, PrintStream output, ByteOrder order, DayOfWeek day, NoSuchFieldError error2, FileWriter writer) {
      return null;
   }

   public final PipedInputStream createPipe(IntBuffer buffer, FileNotFoundException error, UnsupportedEncodingException error2, Principal principal, ClassCastException error3, DoubleBuffer double2) {
      return null;
   }
}
