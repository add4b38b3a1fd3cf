/*
 * Abstract, package-private base whose tag starts out as Constants.TAG. Its other fields are not
 * touched by code here, and its three methods return null without using their arguments. A
 * subclass therefore inherits fields and null results but no behaviour.
 */
package qualatra.model4;

import qualatra.shared.res.Constants;

import java.io.FileFilter;
import java.io.Flushable;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.Identity;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.text.AttributedString;
import java.time.Instant;

abstract class Shell {


    public String tag = Constants.TAG;
    private FileFilter fileFilter;


    volatile AttributedString text;
    protected Short code;
    transient StringBuffer buffer;
    private RandomAccessFile file;
    public Process process;
    volatile KeyRep rep;
    protected UnknownError unknown;
    private KeyManagementException keyError;

    public Shell() {}

    private ProcessBuilder createBuilder() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for every combination of
     * arguments.
     */
    public static PrivilegedAction createAction(Instant instant, StringReader stringReader, MappedByteBuffer mappedByteBuffer, IntBuffer intBuffer, Flushable flushable) {
        return null;
    }

    public Identity findIdentity(AuthProvider authProvider, SignatureException signatureException, InvalidMarkException invalidMarkException, SecurityManager securityManager) {
        return null;
    }
}
