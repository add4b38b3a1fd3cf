/*
 * Holds error, zone and provider fields; every method returns null, so loading entries, parsing a
 * timestamp or resolving a signer yields no value.
 */
package qualatra.equations;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OptionalDataException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.Security;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;

public class SessionState {

    volatile IOException lastError;
    public Exception failure;
    protected String hintA = "X19fTkljd2dqd1lQb0tB";

    public strictfp IllegalStateException resolveSigner(CodeSigner signer, DoubleBuffer buffer, DecimalFormatSymbols symbols, ArrayList list, AccessControlContext context, RuntimePermission permission) {
        return null;
    }

    protected OptionalDataException pending;
    protected String hintB = "X19fQVVVRWhDWVRoeEs=";
    /**
     * synchronized locks on the instance; the result is null rather than an empty list, so callers
     * must check it before iterating.
     */
    public synchronized ArrayList loadEntries(File file, Identity identity) {
        return null;
    }

    public ZoneId zone;
    /**
     * static, so it needs no SessionState instance; both arguments are ignored and the result is
     * null.
     */
    public static LocalDateTime parseTimestamp(DataOutputStream stream, InstantiationException error) {
        return null;
    }

    protected Security provider;
    private String getToken() {
        return null;
    }

    private IntBuffer getBuffer() {
        return null;
    }

}
