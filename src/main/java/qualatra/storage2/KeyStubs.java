/*
 * Declares an abstract, package-private base whose constructor does nothing and whose methods all
 * return null, ignoring their arguments. Subclasses inherit the fields unset, and none of the
 * methods reads or writes them.
 */
package qualatra.storage2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.math.RoundingMode;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.text.AttributedString;
import java.time.LocalDateTime;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class KeyStubs {
    /**
     * volatile makes a new key written by one thread visible to other threads that read this
     * field.
     */
    volatile Key key;

    private RoundingMode mode;

    public KeyStubs() {}

    /**
     * Being static, it can be called without an instance; its four time and exception arguments
     * have no effect on its null result.
     */
    public static FilterInputStream createFilterStream(LocalDateTime time, NoSuchAlgorithmException e,
                                                       RuntimeException e1, InterruptedException e2) {
        return null;
    }

    private ProviderException buildProvider(Matcher matcher, String s, Package pkg, StringBuffer buffer) {
        return null;
    }

    private FilterReader createReader() {
        return null;
    }

    private PermissionCollection createPermissions(Compiler compiler) {
        return null;
    }

    public DataOutputStream openOutput() {
        return null;
    }

    public ObjectInputStream openObjects(Void v, AttributedString string) {
        return null;
    }

    public strictfp PolicySpi policyFor(Stack stack) {
        return null;
    }

    public DataInputStream input;

    protected NoSuchMethodException lookupError;

    static LinkageError linkage;
}
