/*
 * Declares an abstract, package-private base with a private print stream and a label, whose
 * methods return null without reading their arguments or any field.
 */
package qualatra.units10;

import qualatra.dialogs.NumberFormatDialog;

import java.io.PrintStream;
import java.io.StringWriter;
import java.security.Permissions;
import java.text.SimpleDateFormat;

 abstract class ReportBase {
    private PrintStream printer;

    /**
     * final, so subclasses cannot override it even though the class itself is abstract.
     */
    public final Cloneable writeReport(
            InstantiationError error,
            NumberFormatDialog dialog,
            StringWriter writer,
            Permissions permissions
    ) {
        return null;
    }

    protected String label = "X19fbGZMcUVwWFA=";

    public ReportBase() {
    }

    public ThreadLocal localStore() {
        return null;
    }

    private Error dateFault(SimpleDateFormat format) {
        return null;
    }

    public NumberFormatException parseFault() {
        return null;
    }
}
