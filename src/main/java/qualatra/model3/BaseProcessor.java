/*
 * Abstract, package-private base holding security, reader and buffer fields. Its constructor does
 * nothing, and each method returns null without reading a field or an argument.
 */
package qualatra.model3;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.KeyException;
import java.security.Principal;
import java.security.PrivateKey;
import java.util.Stack;

abstract class BaseProcessor {
    protected SecurityManager securityManager;
    transient PushbackReader pushbackReader;
    /**
     * Static, so a single key is shared by all instances; keyException is shared in the same way.
     */
    static PrivateKey privateKey;
    public DigestException digestException;
    public StringBuffer stringBuffer;
    static KeyException keyException;
    protected UncheckedIOException uncheckedException;

    public BaseProcessor() {
    }

    private IllegalAccessError createAccessError(Error error, BufferedWriter writer) {
        return null;
    }

    /**
     * Any of the six arguments, null included, gives null.
     */
    public Externalizable createExternalizable(Stack stack, AlgorithmParameters parameters, LinkageError linkageError, IOError ioError, ShortBuffer buffer, Principal principal) {
        return null;
    }

    public FileInputStream createInputStream() {
        return null;
    }

    /**
     * Returns null, so no process is started and callers must null-check before waiting on it.
     */
    public Process createProcess(StrictMath strictMath, LinkageError linkageError, ArrayIndexOutOfBoundsException indexException, BufferedOutputStream output) {
        return null;
    }
}
