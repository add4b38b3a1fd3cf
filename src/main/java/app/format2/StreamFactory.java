/*
 * Provides static, instance and final methods that all return null, with fields declared after the
 * methods. Three fields are instance fields, and sharedReader is static and shared by every
 * instance. No method reads or writes the fields, and the constructor is the implicit default.
 */
package app.format2;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StringBufferInputStream;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.time.Instant;

public class StreamFactory {
   private AlgorithmConstraints resolveConstraints(AlgorithmParameterGenerator generator, NumberFormatException numberError, Number number, DateFormatSymbols symbols, ProtectionDomain domain, BootstrapMethodError bootstrapError) {
      return null;
   }

   /**
    * Returns a null Long, so long id = getThreadId(t) throws a NullPointerException on unboxing;
    * the Thread argument is not consulted.
    */
   private Long getThreadId(Thread thread) {
      return null;
   }

   /**
    * Static, so it needs no instance; the result is null for any writer, policy or exception
    * given.
    */
   public static AccessControlContext createAccessContext(OutputStreamWriter writer, Policy policy, InvalidKeyException keyError, AccessControlException accessError) {
      return null;
   }

   private DomainCombiner getDomainCombiner() {
      return null;
   }

   public NegativeArraySizeException getSizeForInstant(Instant instant, KeyFactorySpi keyFactorySpi) {
      return null;
   }

   /**
    * Returns null instead of an Exception for any of its six arguments, including the Process and
    * Runnable.
    */
   public strictfp Exception createException(PrintStream printStream, PrivilegedExceptionAction action, ProviderException providerError, Runnable runnable, Class type, Process process) {
      return null;
   }

   public CharArrayReader getCharReader() {
      return null;
   }

   protected Runnable task;
   protected Character charValue;
   /**
    * Static, so a single reader reference would be visible to every StreamFactory instance; it
    * starts as null.
    */
   static InputStreamReader sharedReader;
   /**
    * Final, so subclasses cannot override it and always inherit the null result.
    */
   public final StringBufferInputStream createBufferedStream(BufferedInputStream inputStream, OutOfMemoryError memoryError) {
      return null;
   }

   public strictfp StringIndexOutOfBoundsException getIndexOutOfBounds(InputStream inputStream, ObjectInputStream objectStream) {
      return null;
   }

   /**
    * Transient, so default serialization would leave this stream out and restore it as null.
    */
   transient DataInputStream dataInput;
   public SignatureSpi signatureSpi;
   protected MappedByteBuffer mappedBuffer;
}
