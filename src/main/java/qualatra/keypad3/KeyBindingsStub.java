/*
 * Extends BasicKeyBindings, so constructing it registers the same key commands. It adds a label
 * field, two exception-typed fields and four methods that each return null.
 */
package qualatra.keypad3;

import java.io.CharConversionException;
import java.io.FileNotFoundException;

public class KeyBindingsStub extends BasicKeyBindings {
    protected CharSequence label;
    private FileNotFoundException fileError;

    private CharConversionException emptyConversionError() {
        return null;
    }

    public Long defaultLongValue() {
        return null;
    }

    public CharSequence defaultCharSequence() {
        return null;
    }

    public IncompatibleClassChangeError emptyIncompatibleError() {
        return null;
    }

    protected CharConversionException fallbackError;
}
