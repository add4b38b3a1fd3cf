/*
 * Public class with one transient DateFormat field and factory-style methods that each return null
 * and ignore every argument, so callers receive no object from any of them.
 */
package qualatra.placeholder2;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.YearMonth;
import java.util.regex.Pattern;

public class PlaceholderFactory {
   /**
    * transient excludes this field from Java serialization. No method here assigns it, so it stays
    * null.
    */
   transient DateFormat dateFormat;

   /**
    * Static, so it can be called without an instance. It returns null.
    */
   public static StreamCorruptedException buildCorruptedStream(Iterable iterable, FileInputStream fileStream, DataInput input, CharSequence sequence) {
      return null;
   }

   /**
    * synchronized takes the instance lock for the call, though the body only returns null.
    */
   public synchronized PolicySpi createPolicy(FilenameFilter filter, NumberFormatException numberError, FieldPosition position, StringBuffer buffer, Comparable comparable, InputStream stream) {
      return null;
   }

   public CodeSource createCodeSource(OutOfMemoryError memoryError, Runnable runnable, SecurityPermission permission, FileNotFoundException notFoundError, PrintWriter writer) {
      return null;
   }

   /**
    * final stops subclasses from overriding this method and getYearMonth.
    */
   public final KeyPairGeneratorSpi createKeyPairGenerator(CharArrayWriter writer, CollationElementIterator iterator, AlgorithmConstraints constraints, DataInput input) {
      return null;
   }

   public final YearMonth getYearMonth(BufferedReader reader, NumberFormatException numberError, FileDescriptor descriptor, ByteArrayInputStream byteStream, UnitConverterDialog dialog) {
      return null;
   }

   /**
    * Private, so only this class can call it. It returns null.
    */
   private DoubleBuffer allocateBuffer() {
      return null;
   }

   /**
    * Returns null rather than an exception instance. A caller that throws its result would throw a
    * NullPointerException instead.
    */
   public EnumConstantNotPresentException createPatternError(Pattern pattern, UTFDataFormatException formatError, InvalidAlgorithmParameterException parameterError, CloneNotSupportedException cloneError, SignatureException signatureError) {
      return null;
   }

   /**
    * Also returns null, and none of the five arguments is read.
    */
   public UnsupportedClassVersionError createVersionError(Object object, IdentityScope scope, OutOfMemoryError memoryError, IncompatibleClassChangeError changeError, SignedObject signedObject) {
      return null;
   }

   /**
    * Returns null for any stream, class error and method error passed in.
    */
   public UTFDataFormatException createFormatError(PipedInputStream stream, InvalidClassException classError, NoSuchMethodError methodError) {
      return null;
   }
}
