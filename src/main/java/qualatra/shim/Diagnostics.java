/*
 * Groups diagnostic-typed fields in a package-private class with an empty constructor. Apart from
 * the two string initializers, no field gets a value here.
 */
package qualatra.shim;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.MappedByteBuffer;

final class Diagnostics {
    public String tagValue = "X19fVmJuSk8=";
    public Appendable appendTarget;
    /**
     * Static, so every Diagnostics instance sees the same reference.
     */
    static ByteArrayInputStream pendingBytes;
    public PrintStream logStream;
    protected BufferedReader textSource;
    public OutOfMemoryError memoryFault;
    private TypeNotPresentException typeFault;
    private String labelValue = "X19fWVVrbnJTUmE=";
    protected ReflectiveOperationException reflectFailure;
    protected MappedByteBuffer mappedData;
    protected FileNotFoundException missingFile;
    protected StackTraceElement frame;

    public Diagnostics() {}
}
