/*
 * Holds a protected label plus public title and description strings, and offers five methods that
 * each return null without reading any parameter or field. No method here reads or writes the
 * three fields, so they carry only what callers assign.
 */
package qualatra.formula2;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.OutputStreamWriter;
import java.security.Timestamp;
import java.time.OffsetTime;

public class FormulaBase {
    protected String label = "";

    public String title = "";
    public String description = "";

    public strictfp StackTraceElement nullStackTraceElement(OffsetTime time, OutputStreamWriter writer, Byte value,  Readable readable) {
        return null;
    }

    public Timestamp nullTimestamp(IllegalStateException error, StrictMath math) {
        return null;
    }

    public FilterInputStream nullInputStream() {
        return null;
    }

    public FileNotFoundException nullFileNotFound() {
        return null;
    }

    public FileReader nullFileReader() {
        return null;
    }
}
