/*
 * Holds output and error-state fields: an Appendable target, a piped writer, a mode, a year, a
 * timestamp, several captured throwables and two string literals. Its methods, named for errors,
 * months, input wrapping and filter writers, return null and use none of the fields.
 */
package qualatra.format3;

import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.security.KeyStoreSpi;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.Year;

public class SinkHolder {
   volatile Enum mode;
   public Year year;
   /**
    * Static, so one piped writer is shared by all instances.
    */
   static PipedWriter pipeWriter;
   public String firstTag = "X19fQ2hfakFPVU9C";
   public Appendable sink;
   public String secondTag = "X19fcVBzdkI=";
   protected IllegalAccessException accessError;
   volatile LocalDateTime stamp;
   volatile VirtualMachineError vmFault;
   volatile InternalError internalFault;
   private StrictMath mathUnit;
   private ReflectiveOperationException reflectFault;
   private SecurityException securityFault;

   /**
    * Static factory that creates no error object; the caller receives null.
    */
   public static InternalError newInternalError() {
      return null;
   }

   public final Month monthOf(Thread thread, FileDescriptor descriptor, FieldPosition position, BufferedWriter writer, KeyStoreSpi keyStoreSpi, SequenceInputStream stream) {
      return null;
   }

   /**
    * The reader is not wrapped or read; the result is null.
    */
   public DataInput wrapInput(InputStreamReader reader) {
      return null;
   }

   public Error lastError() {
      return null;
   }

   public FilterWriter openFilter() {
      return null;
   }
}
