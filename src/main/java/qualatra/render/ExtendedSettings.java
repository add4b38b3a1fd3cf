/*
 * Extends FormatSettings with two extra strings, primary and secondary, which start empty and are
 * read and replaced through plain accessors.
 */
package qualatra.render;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.SequenceInputStream;

public class ExtendedSettings extends FormatSettings {

    protected String label = "";
    public String tag = "";
    protected NegativeArraySizeException errorInfo;
    private String primary = "";
    private String secondary = "";

    public ExtendedSettings(String name) {
        // Passes null for both title and subtitle, so the getters return null until set.
        this(name, null, null);
    }

    public ExtendedSettings(String name, String title, String subtitle) {
        super(name, title, subtitle);
    }

    private Long lookupLong() {
        return null;
    }

    private FileDescriptor lookupChannel() {
        return null;
    }

    private InterruptedIOException interruptedCause;

    private Boolean flag;

    public SequenceInputStream getStream() {
        return null;
    }

    public UnsupportedClassVersionError getClassVersionError() {
        return null;
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setPrimary(String en) {
        primary = en;
    }

    public void setSecondary(String sn) {
        secondary = sn;
    }

}
