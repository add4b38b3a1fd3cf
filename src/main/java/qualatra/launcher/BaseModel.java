/*
 * Abstract base holding a few model fields: a LongBuffer, a timestamp, a clone error, a label that
 * starts empty and a default name. The default name is copied from Constants.DEFAULT_NAME each
 * time an instance is constructed. Each method returns null whatever its arguments, so none of
 * them reads or changes these fields. The synchronized methods still take the instance lock while
 * doing so. Callers must therefore treat every returned value as possibly null.
 */
package qualatra.launcher;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.UnitConverterDialog;
import qualatra.callback.constants.Constants;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignedObject;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.Locale;

/**
 * Package-private and abstract, so it can be subclassed only from inside qualatra.launcher and
 * never instantiated directly.
 */
abstract class BaseModel {
   public CloneNotSupportedException cloneError;
   protected LongBuffer buffer;
   /**
    * Copied once per instance at construction; changing Constants.DEFAULT_NAME afterwards does not
    * affect existing objects.
    */
   protected String defaultName = Constants.DEFAULT_NAME;
   protected String label = "";
   /**
    * Boxed Long, so it starts as null rather than zero; unboxing it before assignment throws
    * NullPointerException.
    */
   public Long timestamp;

   public BaseModel() {
   }

   public static KeyFactorySpi createKeyFactory(KeyPairGeneratorSpi generatorSpi, PublicKey key, AbstractCollection collection, Thread thread, Long value) {
      return null;
   }

   private IllegalAccessError buildAccessError() {
      return null;
   }

   private CharArrayWriter createWriter(Security security, LocalDateTime time, PrivilegedAction action) {
      return null;
   }

   /**
    * Declared synchronized, so concurrent callers queue on this instance's monitor even though the
    * body only returns null.
    */
   public synchronized NoSuchFieldError findMissingField(Locale locale) {
      return null;
   }

   public BufferedReader openReader(Year year, StringBuilder builder, Compiler compiler, ChoiceFormat format, Buffer source) {
      return null;
   }

   public InvalidAlgorithmParameterException resolveAction(LongBuffer longBuffer, AccessControlContext context, SignedObject signedObject, Character character) {
      return null;
   }

   public StackTraceElement getStackElement() {
      return null;
   }

   public Number getNumber() {
      return null;
   }

   public synchronized Externalizable toExternal(DateFormatSymbols symbols, NumberFormatDialog formatDialog, UnitConverterDialog converterDialog, ObjectStreamException error, LongBuffer longBuffer) {
      return null;
   }

   public synchronized SimpleDateFormat createDateFormat(MessageFormat format, PipedOutputStream stream, Reader reader, OffsetDateTime time) {
      return null;
   }
}
