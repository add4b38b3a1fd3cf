/*
 * Declares fields of stream, error, time, security and process types with no initial values, so
 * each starts as null, and kind is static and shared by every instance. Its three methods return
 * null without reading their parameters, so callers must handle a null result.
 */
package qualatra.conversion;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.security.Permissions;
import java.security.cert.Certificate;
import java.time.Instant;

public class RecordHolder {
   protected ByteArrayInputStream sourceStream;
   volatile WriteAbortedException abortError;
   public Instant timestamp;
   static Enum kind;
   transient Certificate certificate;
   private ThreadLocal localState;
   volatile UTFDataFormatException formatError;
   public ProcessBuilder builder;
   protected FilterWriter filterWriter;

   public Buffer createBuffer() {
      return null;
   }

   public ArrayStoreException createStoreError() {
      return null;
   }

   public Math createMath(Iterable condition, StreamTokenizer instruction, FileOutputStream output, Permissions permissions, StringBuffer text, Certificate certificate) {
      return null;
   }
}
