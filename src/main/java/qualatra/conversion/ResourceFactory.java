/*
 * Holds runtime, buffer, task and writer fields plus a static Matcher that is shared by all
 * instances, along with factory-style methods that each return null without using their arguments.
 * createState is static and can be called without an instance, while the private creators can be
 * reached only from inside the class.
 */
package qualatra.conversion;

import qualatra.util6.UnitConverterDialog;

import java.io.Console;
import java.io.DataInput;
import java.io.EOFException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.PipedOutputStream;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.regex.Matcher;

public class ResourceFactory {
   static Matcher matcher;
   private Runtime runtime;
   private DoubleBuffer buffer;
   public Runnable task;
   private EOFException eofError;
   protected FileWriter writer;
   /**
    * Transient marks the field to be skipped by Java serialization, though the class itself does
    * not implement Serializable.
    */
   transient GeneralSecurityException securityError;

   public static IllegalStateException createState(String message, DataInput data, DigestOutputStream stream) {
      return null;
   }

   private KeyFactory createKeyFactory(Float amount, UnitConverterDialog target, FilterWriter writer, VirtualMachineError error, NoSuchAlgorithmException error2) {
      return null;
   }

   private MappedByteBuffer createMappedBuffer() {
      return null;
   }

   private SecurityException createSecurityError() {
      return null;
   }

   /**
    * strictfp affects only floating-point arithmetic in the body, and this body performs none.
    */
   public strictfp Exception createException(PipedOutputStream output, PrivilegedAction action) {
      return null;
   }

   public strictfp Instant createInstant(Boolean condition, SecureRandom generator, FileReader reader, Runtime runtime, Console console) {
      return null;
   }

   public Thread createThread() {
      return null;
   }
}
