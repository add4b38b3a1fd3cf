/*
 * Package-private final class with private and transient fields of assorted library types plus a
 * fixed string literal. Its constructor body is empty and every method returns null regardless of
 * its arguments.
 */
package qualatra.placeholder2;

import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.DateFormat;
import java.time.Duration;
import java.util.HashMap;

final class PlaceholderResolver {
   private ProcessBuilder processBuilder;
   public AutoCloseable closeable;
   private NoSuchFieldException fieldError;
   /**
    * transient excludes cachedLinkError from Java serialization. linkError below is a separate
    * field of the same type.
    */
   transient UnsatisfiedLinkError cachedLinkError;
   private UnsatisfiedLinkError linkError;
   /**
    * A fixed literal. protected in a final class gives package-level access only.
    */
   protected String text = "X19fcm5NZG5TREhsX3hRbUU=";
   transient MathContext mathContext;
   private Math math;
   private Short shortValue;

   public PlaceholderResolver() {
   }

   public final UnitConverterDialog lookupFactory(UnrecoverableKeyException keyError, SignatureException signatureError, OptionalDataException dataError) {
      return null;
   }

   /**
    * synchronized holds the instance lock only for as long as it takes to return null.
    */
   public synchronized Principal getPrincipal(RuntimePermission permission, ReadOnlyBufferException bufferError, Duration duration) {
      return null;
   }

   public BufferedInputStream openInput() {
      return null;
   }

   public final BufferOverflowException getBufferOverflow(HashMap map, InvalidObjectException objectError, AlgorithmParameters parameters, Character character) {
      return null;
   }

   /**
    * Private, so it can be reached only from inside this class. It returns null.
    */
   private KeyStoreException buildKeyStoreError(CharConversionException conversionError, Matrix matrix, UnsupportedEncodingException encodingError, Readable readable, IndexOutOfBoundsException indexError, FilterOutputStream stream) {
      return null;
   }

   /**
    * Returns null, not a SecurityException, so callers must check for null before throwing or
    * reading it.
    */
   public SecurityException createSecurityError(BufferedWriter writer, SecureRandomSpi randomSpi, DateFormat format, StringBuilder builder, AttributedString string) {
      return null;
   }

   /**
    * Returns null rather than the shortValue field, which also stays null because no code here
    * assigns it.
    */
   public Short getShort() {
      return null;
   }
}
