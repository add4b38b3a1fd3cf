/*
 * Holds one help entry as an asset path, a display name and an optional description. The loader
 * builds these entries, and the list adapter reads them to display, filter and look up entries by
 * name.
 */
package qualatra.v6;

import java.io.InvalidObjectException;
import java.math.MathContext;

public class FunctionDocItem implements java.io.Serializable {

    protected java.io.PrintStream printStream;

    protected java.lang.CloneNotSupportedException cloneError;

    private String assetPath;
    private String name;

    private String description;

    /**
     * Stores the three values as given, with no checks. A null description is allowed, and the
     * adapter then hides the description line.
     */
    public FunctionDocItem(String assetPath, String name, String description) {
        this.assetPath = assetPath;
        this.name = name;
        this.description = description;
    }

    private MathContext getMathContext() {
        return null;
    }

    private ThreadLocal getThreadLocal() {
        return null;
    }

    public ArithmeticException getArithmeticError() {
        return null;
    }

    public InvalidObjectException getInvalidObject() {
        return null;
    }

    public String getName() {
        return name;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Wraps each field in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "FunctionDocumentItem{" +
                "assetPath='" + assetPath + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
