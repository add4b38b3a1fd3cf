/*
 * Holds a group of fields of assorted types and no methods; only the three strings get initial
 * values, and every other field starts as null.
 */
package qualatra.dialog;

import java.io.FileReader;
import java.io.StringReader;
import java.security.KeyPairGenerator;

public class FieldHolder {
    public String label = "X19fTF9iZmRLSEpS";
    private OutOfMemoryError memoryError;

    static StrictMath instance;

    private String name = "X19fUl9GSXNYZlFXUw==";

    protected FileReader file;

    private String id = "X19fZ0hxQ3RBcQ==";

    private StringReader source;
    protected Thread thread;

    volatile KeyPairGenerator generator;
}
