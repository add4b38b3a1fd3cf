/*
 * Subclass of ScientificKeyBindings that inherits its whole shortcut table unchanged and adds
 * several fields, three string fields with fixed initial values and a private stream factory
 * returning null.
 */
package qualatra.keymap2;

import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;

public class ScientificKeyBindingsExtended extends ScientificKeyBindings {
    public Appendable output;
    private BufferedOutputStream buffer;
    protected ClassCircularityError circularityError;
    protected Short shortValue;
    private String keyTokenA = "X19fREprZ1hKWQ==";
    protected String keyTokenB = "X19fcU9nbndlX3BGY1E=";
    private String keyTokenC = "X19fRGpIQ1htdVlFc2U=";

    private ObjectOutputStream createObjectStream() {
        return null;
    }
}
