/*
 * Declares a package-private class of configuration fields, two of them fixed string labels, plus
 * a static method that returns null for any inputs.
 */
package qualatra.config;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.math.MathContext;
import java.security.CodeSigner;
import java.security.ProtectionDomain;

final class Session {

    protected IOException ioError;
    public String label = "X19fZ1NlR0Fxc1VCQ3h4";
    public MathContext mathContext;
    private String tag = "X19fZlVLZUFhSExOQQ==";

    /**
     * Boxed Integer, so it starts null rather than zero, and unboxing it before it is assigned
     * would throw NullPointerException.
     */
    protected Integer count;
    protected BufferedWriter writer;
    public UnsupportedClassVersionError versionError;
    private MatrixPickerDialog callback;
    private FilterWriter filterWriter;
    /**
     * Static, so it is shared by all Session instances.
     */
    static EnumConstantNotPresentException lastError;

    public Session() {
    }

    public static ProtectionDomain buildDomain(InvalidClassException error,
                                               CodeSigner signer,
                                               Integer count,
                                               FilterReader reader) {
        return null;
    }
}
