/*
 * Package-private abstract base with security, stream and builder references plus three tag
 * strings set from literals. Its six methods each return null regardless of arguments. strictfp on
 * three of them changes nothing here because none does floating-point work.
 */
package qualatra.t6;

import java.io.BufferedInputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.UTFDataFormatException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.time.MonthDay;
import java.util.Collections;
import java.util.regex.Pattern;

abstract class BaseHelper {
    /**
     * Boxed Short, so it starts null rather than zero; unboxing it before assignment throws
     * NullPointerException.
     */
    transient Short smallValue;
    protected ThreadLocal threadState;
    protected KeyManagementException keyError;
    transient CodeSource codeSource;
    protected StringBuilder builder;
    volatile Guard guard;
    private SecurityPermission permission;
    transient BufferedInputStream reader;
    /**
     * The three tags are set from literals at construction and never changed in this class;
     * footerTag is private, so only BaseHelper itself can read it.
     */
    protected String headerTag = "X19fdmtCTmdPZUJwSHY=";
    private String footerTag = "X19fSkxUTGFh";
    protected String nameTag = "X19fUFdfX1VC";

    public BaseHelper() {}

    private OutputStreamWriter createWriter(Bidi bidi, Appendable appendable, AbstractMethodError e1, GeneralSecurityException e2, Readable readable) {
        return null;
    }

    public strictfp NoSuchFieldException fieldError() {
        return null;
    }

    public strictfp MonthDay matchDay(Pattern pattern) {
        return null;
    }

    public Appendable sink() {
        return null;
    }

    public strictfp UTFDataFormatException formatError(AlgorithmParameterGenerator generator, OutOfMemoryError e1, Externalizable externalizable, ReadOnlyBufferException e2) {
        return null;
    }

    public LineNumberReader openReader(UnsatisfiedLinkError e1, StackOverflowError e2, IllegalMonitorStateException e3, InvalidKeyException e4, FileInputStream stream, Collections collections) {
        return null;
    }
}
