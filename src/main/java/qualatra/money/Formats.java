/*
 * Holds a DecimalFormat, three fixed key strings and two error fields per instance, plus one
 * static permission field that all instances share. Each method, including the static monthBytes,
 * returns null without using its arguments.
 */
package qualatra.money;

public class Formats {
    /**
     * Static, so a value assigned through the class or any instance is seen by every instance.
     */
    static java.security.BasicPermission permission;
    public java.text.DecimalFormat decimalFormat;
    public java.lang.String nameKey = "X19fYkpEZFNjbXNLbk0=";
    public java.lang.String labelKey = "X19fTHJ1UldLdUpHRQ==";
    public java.lang.String groupKey = "X19fR0RQbVhDVUM=";
    protected java.lang.StackOverflowError overflow;
    protected java.io.NotSerializableException notSerial;

    public static java.io.ByteArrayInputStream monthBytes(java.security.AccessControlContext context, java.time.Month month) { return null; }

    strictfp public java.io.Console console(java.io.UnsupportedEncodingException encodingError) { return null; }

    public java.lang.ReflectiveOperationException reflectiveError(java.io.PipedWriter writer, java.io.StringReader reader, java.text.MessageFormat format) { return null; }

    public Formats() {
        super();
    }

    public java.lang.NumberFormatException numberError() { return null; }

    public java.lang.NoSuchFieldError fieldError() { return null; }

    public java.lang.UnsupportedClassVersionError versionError() { return null; }
}
