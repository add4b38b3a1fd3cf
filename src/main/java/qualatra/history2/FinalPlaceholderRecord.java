/*
 * Final class with a few reference fields and one encoded label, whose two methods ignore their
 * arguments and return null.
 */
package qualatra.history2;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.security.AllPermission;
import java.security.KeyRep;
import java.security.Principal;
import java.text.MessageFormat;

final class FinalPlaceholderRecord {

    public Error errorRef;
    private Number numberRef;
    private Appendable appendableRef;
    private String encodedLabelF = "X19fYUtYWEZkUE13RktM";
    protected IllegalArgumentException illegalArgumentRef;
    transient KeyRep keyRepRef;

public FinalPlaceholderRecord() {
}
/**
 * Private, takes six arguments and reads none of them; the result is always null.
 */
private FileInputStream openFileStream(InheritableThreadLocal local, Long value, FilterOutputStream stream, CharConversionException conversionException, Principal principal, ObjectStreamClass streamClass) {
        return null;
    }

    /**
     * Returns null rather than an exception object, so a caller that throws the result would throw
     * a NullPointerException instead.
     */
    public final CloneNotSupportedException createCloneError(IllegalStateException stateException, AllPermission permission, MessageFormat format) {
        return null;
    }
}
