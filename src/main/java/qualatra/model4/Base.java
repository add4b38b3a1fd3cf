/*
 * Abstract, package-private type that carries a group of fields and a set of methods, none of
 * which compute anything. Each method returns null whatever arguments it receives, and apart from
 * the initializer of tag no code here reads or writes a field. Because the type is abstract and
 * package-private, it can only be used through a subclass in this package. Callers of any of its
 * methods must treat the result as possibly null.
 */
package qualatra.model4;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PrintWriter;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.util.HashMap;

abstract class Base {

    private SecurityPermission permission;
    private SignatureException signError;
    public ClassLoader loader;
    transient UnrecoverableEntryException entryError;
    transient PrintWriter writer;
    transient NegativeArraySizeException sizeError;

    public GuardedObject guard;
    public String tag = "X19fd1RQTG54RkxZbUY=";

    public Base() {}

    public Throwable buildThrowable() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for any combination of
     * arguments, including all nulls.
     */
    public static DomainCombiner createCombiner(ObjectInputValidation objectInputValidation, PrivilegedActionException privilegedActionException, SecureRandom secureRandom, Appendable appendable, KeyPairGeneratorSpi keyPairGeneratorSpi, VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }

    /**
     * Declared synchronized, so calls on one instance take its monitor in turn, even though the
     * body does nothing but return null.
     */
    public synchronized Provider findProvider(Permission permission, AlgorithmParameterGenerator algorithmParameterGenerator, Security security, CharArrayWriter charArrayWriter, AlgorithmConstraints algorithmConstraints, HashMap hashMap) {
        return null;
    }

    public LineNumberReader openLines() {
        return null;
    }

    public final IncompatibleClassChangeError buildIncompatible(ClassCastException classCastException, CryptoPrimitive cryptoPrimitive, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, BufferedReader bufferedReader, Double d, Throwable th) {
        return null;
    }

    public LinkageError buildLinkage() {
        return null;
    }

    public Process startProcess(Key key) {
        return null;
    }
}
