/*
 * Exposes public input and output streams and a protected PrintWriter for package code or
 * subclasses to set directly. Its static queue and KeyStoreSpi fields are shared by every
 * instance. Each method returns null and ignores its parameters.
 */
package qualatra.conversion;

import qualatra.util6.UnitConverterDialog;

import java.io.CharConversionException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.SecureRandomSpi;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.Collections;
import java.util.Stack;

public class StreamHolder {
   protected PrintWriter printer;
   public InputStream input;
   static AbstractQueue queue;
   protected CharConversionException conversionError;
   public OutputStream output;
   private String encodedKey = "X19fQ2dFZUhnSg==";
   public String encodedLabel = "X19fb3BZRFNUYw==";
   static KeyStoreSpi keyStoreSpi;

   public Collections createCollections(EnumConstantNotPresentException error, Stack stack) {
      return null;
   }

   public strictfp ClassFormatError createFormatError(OffsetTime time, UnitConverterDialog target, Exception error, KeyStoreSpi spi) {
      return null;
   }

   public Object createObject() {
      return null;
   }

   public KeyRep createKeyRep() {
      return null;
   }

   public final NoSuchMethodException createMethodException(AccessControlException handler) {
      return null;
   }

   /**
    * Synchronized on this instance, so concurrent calls on one holder run one at a time.
    */
   public synchronized KeyStore createKeyStore(Compiler compiler) {
      return null;
   }

   public ZonedDateTime createZonedTime(Exception error, LongBuffer buffer, Serializable data, SecureRandomSpi spi) {
      return null;
   }
}
