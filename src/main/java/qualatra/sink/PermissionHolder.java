/*
 * Declares a public class of fields and of private or public methods that each return null. Three
 * public string fields carry fixed initial values that nothing here reads.
 */
package qualatra.sink;

import java.io.InvalidClassException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AllPermission;

public class PermissionHolder {
    private StringWriter stringWriter() {
      return null;
   }
    private LongBuffer buffer;
    public CharSequence sequence;
     public String keyName = "X19faFdvbkJw";
    private BufferOverflowException overflowError;
    public String secondName = "X19fR2ZJb1R3Qk9LZm5idA==";
    public String thirdName = "X19fVnduZm12cg==";
    public ClassCastException cast() {
      return null;
   }
    volatile SyncFailedException syncError;
    private Process process;
   public UnsupportedOperationException unsupported() {
      return null;
   }
    private InvalidClassException invalidClass() {
      return null;
    }
    /**
     * Static and never set here, so it is null until other code assigns it.
     */
    static AllPermission allPermission;
}
