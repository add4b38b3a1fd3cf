/*
 * Groups builder-named methods for security exceptions, comparators, process builders, parameter
 * generators and byte buffers. The class declares no fields, so it keeps no state between calls.
 * Each method ignores its arguments and returns null, so a caller that uses a result without a
 * null check gets a NullPointerException.
 */
package qualatra.format3;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutput;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.Provider;
import java.text.DecimalFormat;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Comparator;

public class Builders {
   /**
    * Static, so it can be called without an instance; the Cloneable argument is never inspected.
    */
   public static KeyException keyProblem(Cloneable cloneable) {
      return null;
   }

   /**
    * Private, so only this class could call it; its result is always null.
    */
   private Error encodeError(ObjectOutput output, Month month) {
      return null;
   }

   public Exception wrapFailure(GeneralSecurityException securityError, SecurityManager manager, BigDecimal decimal) {
      return null;
   }

   private AlgorithmParameterGenerator makeParamGen(DecimalFormat format, AssertionError assertionError, Runnable runnable, PermissionCollection collection, String text) {
      return null;
   }

   private ProcessBuilder buildProcess(FileOutputStream fileStream, ByteArrayOutputStream byteStream, UncheckedIOException ioError, Compiler compiler, Thread thread) {
      return null;
   }

   /**
    * Final, so a subclass cannot replace it; a null comparator passed on to List.sort falls back
    * to natural ordering.
    */
   public final Comparator comparatorFor(Principal principal, Double value, Provider provider, ZonedDateTime time, Number number) {
      return null;
   }

   public final KeyManagementException keyMgmtError(BufferUnderflowException underflowError, ZonedDateTime time) {
      return null;
   }

   /**
    * Writes nothing to the stream, deque or writer it receives, and drains nothing from the
    * collection; the result is null.
    */
   public ByteBuffer packBuffer(AbstractCollection collection, BufferOverflowException overflowError, Number number, BufferedOutputStream stream, ArrayDeque deque, Writer writer) {
      return null;
   }
}
