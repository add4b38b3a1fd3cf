/*
 * Package-private abstract base holding stream, reader, identity-scope and error fields along with
 * two string constants set at construction. Each method returns null whatever its arguments, and
 * none reads or writes the fields, so the fields are only state for subclasses to use.
 */
package qualatra.holder3;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.PipedReader;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.Provider;
import java.security.ProviderException;
import java.text.AttributedString;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

abstract class AbstractProvider {
   protected BufferedInputStream buffer;
   private PipedReader reader;
   static ArrayStoreException cache;
   static ArrayList registry;
   volatile IdentityScope scope;
   /**
    * Both strings are assigned by field initialisers, so every instance starts with the same
    * values before the empty constructor body runs. The second string is public and any caller can
    * replace it.
    */
   private String encodedFirst = "X19fZlJGY0txeFVRYg==";
   public String encodedSecond = "X19fY0tkT18=";
   volatile VectorDimensionDialog holder;
   transient Throwable cause;
   volatile ArrayIndexOutOfBoundsException error;

   public AbstractProvider() {
   }

   private Provider findProvider() {
      return null;
   }

   private LongBuffer createBuffer() {
      return null;
   }

   private CodeSource resolveSource(CharArrayWriter writer, Cloneable cloneable) {
      return null;
   }

   /**
    * Static, so it is called on the class and cannot be overridden by a subclass; it returns null
    * for any buffer.
    */
   public static CharConversionException decode(MappedByteBuffer mappedBuffer) {
      return null;
   }

   public AttributedString format(Number number, ProviderException providerError) {
      return null;
   }

   public Stack history() {
      return null;
   }

   public GeneralSecurityException newSecurityError(Object value, InvalidObjectException invalid, InputStream stream, Locale locale, Appendable appendable, Iterable iterable) {
      return null;
   }

   public strictfp OffsetDateTime timestampOf(Thread thread) {
      return null;
   }

   public FilterWriter writer() {
      return null;
   }
}
