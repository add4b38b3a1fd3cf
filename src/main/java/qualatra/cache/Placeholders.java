/*
 * Holds a set of public and hidden fields plus methods that take or build JDK stream, text and
 * security types. Construction copies ConstantKeys.defaultKey into keyJ, while keyI and keyK come
 * from field initializers. No method reads or changes any field, so the methods share no state and
 * need no call order.
 */
package qualatra.cache;

import qualatra.text.keys.ConstantKeys;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactorySpi;
import java.security.Provider;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class Placeholders {
   /**
    * A raw HashMap with no type parameters, so keys and values come out as Object and callers must
    * cast them.
    */
   public HashMap map;
   public ChoiceFormat format;
   private ArithmeticException arithmeticError;
   /**
    * Assigned by its initializer, which runs before the constructor body, so it is set even in a
    * subclass constructor that does nothing else.
    */
   public String keyI = "X19fV0pka1N2SW1Ib2Q=";
   private UnsupportedEncodingException encodingError;
   public ObjectInputValidation validation;
   transient SignatureException signatureError;
   transient UnsatisfiedLinkError linkError;
   public String keyJ;
   public String keyK = "X19fa2lKTUNmWA==";
   public String name;

   public Placeholders() {
      // Copies the reference held by the static field at construction time. If
      // ConstantKeys.defaultKey is reassigned later, instances built earlier keep the old string.
      this.keyJ = ConstantKeys.defaultKey;
   }

   public static PipedInputStream createStream(CharArrayWriter writer) {
      return null;
   }

   /**
    * Returns a boxed Boolean that is null here, so assigning the result to a primitive boolean
    * throws NullPointerException.
    */
   public Boolean getFlag() {
      return null;
   }

   public final FilenameFilter createFilter(KeyFactorySpi keyFactorySpi, Provider provider, OutputStream stream, SignatureSpi signatureSpi) {
      return null;
   }

   public StringBuffer buildText(PrintStream printStream, FileInputStream inputStream, NoClassDefFoundError error) {
      return null;
   }

   /**
    * Synchronized on the instance, so it cannot run at the same moment as another synchronized
    * call on the same object.
    */
   public synchronized SimpleDateFormat createFormat(IllegalThreadStateException stateError, ClassFormatError formatError, AttributedString text, SerializablePermission permission, StringBuilder builder, PipedReader reader) {
      return null;
   }

   public BufferedOutputStream createBufferedStream() {
      return null;
   }

   public Throwable getThrowable() {
      return null;
   }

   /**
    * Takes a VectorDimensionDialog from this same package, so no import is needed for it.
    */
   public static Bidi createBidi(VectorDimensionDialog dialog, InputStreamReader reader, NoClassDefFoundError error) {
      return null;
   }
}
