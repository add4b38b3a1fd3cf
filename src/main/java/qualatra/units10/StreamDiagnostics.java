/*
 * Holds public fields for an interruption, a missing-type error, a line reader and others, plus
 * methods that return null and read no state; no method writes a field.
 */
package qualatra.units10;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.security.BasicPermission;
import java.text.FieldPosition;

public class  StreamDiagnostics {
    public InterruptedException interruption;

    private ArrayStoreException storeFault;
    private FieldPosition position;
    public TypeNotPresentException missingType;
    public LineNumberReader lineReader;
    public VirtualMachineError vmError() {
        return null;
    }

    private String codeLabel = "X19fcU1VbHRi";
    public ClassCircularityError circularFault;

    public InputStreamReader openReader() {
        return null;
    }


    public FileNotFoundException notFoundFault() {
        return null;
    }

    public String altLabel = "X19fUFNoV1JIT3FpSnJm";

    /**
     * volatile, so a permission assigned on one thread is seen by reads on other threads.
     */
    volatile BasicPermission accessGrant;


}
