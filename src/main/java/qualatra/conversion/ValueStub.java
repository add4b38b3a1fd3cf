/*
 * Holds number-formatting state (a DecimalFormat, a static MathContext and a StringBuffer)
 * alongside assorted reader, stream and exception fields, each starting as null. The static fields
 * are shared across instances, so assigning roundingContext through one object affects every
 * ValueStub. Each builder method, including the private buildFormatter, returns null regardless of
 * its arguments.
 */
package qualatra.conversion;

import qualatra.calc.settings.Cell;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.Security;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.ZoneOffset;

public class ValueStub {
   static DigestException digestFault;
   static MathContext roundingContext;
   private BufferOverflowException overflowError;
   volatile KeyManagementException managementError;
   protected Period period;
   public String encodedTag = "X19feU9xa1Ri";
   /**
    * StringBuffer synchronizes its methods, so appends from several threads to this one buffer do
    * not interleave within a single call.
    */
   public StringBuffer buffer;
   public FilterReader reader;
   /**
    * Volatile so a formatter assigned on one thread is seen by others. DecimalFormat itself is not
    * thread-safe, though, so sharing one instance across threads needs outside locking.
    */
   volatile DecimalFormat formatter;
   protected AttributedString attributedText;
   static BufferedOutputStream streamBuffer;
   private String encodedKey = "X19fR2FTb25Rc3M=";

   private DecimalFormat buildFormatter(CharArrayReader input, CodeSource source) {
      return null;
   }

   /**
    * strictfp affects only floating-point arithmetic in the body, and this body performs none.
    */
   public strictfp Cell createResult(Character text, Number error) {
      return null;
   }

   public final ZoneOffset createOffset(ConstantsDialog target, UnknownError error, KeyFactory spi, LocalDateTime time, Enum constant, StringBuilder text) {
      return null;
   }

   public Class buildClass(BigDecimal amount, BufferUnderflowException error, InternalError internal, IOException error2, GuardedObject guard) {
      return null;
   }

   public final FileFilter createFilter(PrivilegedAction action, PublicKey key) {
      return null;
   }

   public strictfp SecurityManager createManager(ArrayIndexOutOfBoundsException error, KeyStoreSpi spi, InstantiationError error2, String text, OffsetTime time, DayOfWeek day) {
      return null;
   }

   public AlgorithmParametersSpi createParameters(Reader input, PolicySpi spi, Security security, KeyPairGenerator generator, ClassLoader loader) {
      return null;
   }

   public strictfp AllPermission createPermission(Buffer buffer) {
      return null;
   }
}
