/*
 * Declares a public class with six fields, one of them a preset title string, and four methods
 * that each return null. The two private helpers are not called by the public methods, and no
 * method reads the fields.
 */
package qualatra.misc2;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.StringReader;
import java.security.AccessController;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Locale;

public class Registry {
    public StringBuffer text;
    /**
     * A raw HashMap with no key or value types; it starts as null.
     */
    protected HashMap entries;
    protected InstantiationError marker;
    public NotActiveException status;
    public String title = "X19fTmJBQ3Vt";
    private Exception error;

    public Registry() {
    }

    private CharArrayWriter filterEntries(InstantiationError instantiationError, AbstractCollection abstractCollection) {
        return null;
    }

    private CharConversionException readError() {
        return null;
    }

    public Locale localeFor(StringReader stringReader, CharArrayWriter charArrayWriter, ClassCircularityError classCircularityError, FilterOutputStream filterOutputStream, AccessController accessController, PrintStream printStream) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; both arguments are ignored.
     */
    public final FilterWriter wrapWriter(FileOutputStream fileOutputStream, Double d) {
        return null;
    }
}
