/*
 * Groups several instance and static fields of assorted JDK types with methods that take many
 * typed parameters. No method reads or writes a field or calls another method, so no shared state
 * or call order links them.
 */
package qualatra.cache;

import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

/**
 * This class is package-private and final, so only code in qualatra.cache can use it and nothing
 * can extend it. Every method returns null whatever its arguments.
 */
final class Helpers {
   /**
    * Being volatile, a write to this field by one thread is seen by later reads in other threads
    * without any lock.
    */
   volatile ObjectStreamConstants constants;
   transient CollationElementIterator iterator;
   transient LongBuffer longBuffer;
   /**
    * Static, so a single value is shared by every instance and by the static methods. Nothing in
    * this class assigns it, so it stays null unless other code in the package sets it.
    */
   static UnsupportedClassVersionError versionError;
   private NoSuchFieldException lookupError;
   static DateFormatSymbols symbols;
   /**
    * A boxed Integer that starts as null, so unboxing it to an int before it is assigned throws
    * NullPointerException.
    */
   static Integer count;
   static ClassFormatError formatError;

   /**
    * Public in form only: the class itself is package-private, so this constructor is reachable
    * only from qualatra.cache.
    */
   public Helpers() {}

   public InputStreamReader createReader(DomainCombiner combiner, Enum value) {
      return null;
   }

   /**
    * Synchronized on the instance, so a call waits while another thread holds this object's
    * monitor. It is the only synchronized method in the class.
    */
   public synchronized DigestInputStream createDigestStream(StringBuilder builder, LocalDate date, PKCS12Attribute attribute, AutoCloseable closeable) {
      return null;
   }

   /**
    * Static, so it needs no Helpers instance and cannot see the instance fields.
    */
   public static UnitConverterDialog createMatrix(DecimalFormatSymbols symbols, CryptoPrimitive primitive, Reader reader, Thread thread, DoubleBuffer buffer) {
      return null;
   }

   /**
    * Static like createMatrix, and it uses none of its five parameters.
    */
   public static Process startProcess(Identity identity, Enum value, YearMonth month, ObjectInputValidation validation, NullPointerException error) {
      return null;
   }

   public PushbackInputStream createPushback(FileWriter writer, VerifyError error, Integer number, DataInputStream stream) {
      return null;
   }

   public final Permissions createPermissions(DigestOutputStream stream, Matrix matrix, Enum value, AccessControlContext context, DomainLoadStoreParameter parameter, Security security) {
      return null;
   }

   private Pattern compilePattern(InvalidObjectException objectError, CharConversionException conversionError, UnrecoverableEntryException entryError, Identity identity, DigestOutputStream stream, CodeSigner signer) {
      return null;
   }

   public final SequenceInputStream openSequence(CollationKey key, AbstractCollection collection, FileNotFoundException error, MessageDigest digest, AuthProvider provider, Byte value) {
      return null;
   }
}
