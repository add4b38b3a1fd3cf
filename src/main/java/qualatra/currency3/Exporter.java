/*
 * Holds a Short code, a key-error field, a static parameter-error field shared by all instances
 * and three initialized strings. Both stream methods return null, so neither opens a file or
 * stream.
 */
package qualatra.currency3;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;

public class Exporter {

    public Short code;
    transient UnrecoverableKeyException keyError;

    static InvalidParameterException param;

    protected String keyJ = "X19faFR1RVh2";
    public String keyK = "X19feFVMX3RWR2FnQnBrVg==";
    protected String keyL = "X19fZkhwRnVK";

    private FileOutputStream fileOut() {
        return null;
    }

    public DataOutputStream dataOut() {
        return null;
    }
}
