/*
 * Provides a package-private abstract base whose methods all return null without reading their
 * arguments. Its one initialized field copies a constant from another class when an instance is
 * built. Its static dialog field is a single reference shared by every instance and every
 * subclass.
 */
package qualatra.distance;

import qualatra.cache.RootListDialog;

import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.nio.BufferOverflowException;
import java.security.CodeSigner;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.Period;

abstract class AbstractStub {
    public StackTraceElement element;
    /**
     * Assigned during construction from a constant held by another class; it is the only field
     * here with a starting value.
     */
    private String label = PDzBVmyrRLAW.FwojDiFh;
    protected Character symbol;
    protected LocalDate date;
    private TypeNotPresentException notPresent;
    static RootListDialog dialog;

    public AbstractStub() {}

    /**
     * Static, so it can be called without an instance; it returns null rather than an exception to
     * throw.
     */
    public static UnrecoverableKeyException keyError(){
        return null;
    }
    private Reader keyReader(KeyPair pair){
        return null;
    }
    private NumberFormatException numberError(){
        return null;
    }
    private IllegalThreadStateException threadState(){
        return null;
    }
    private DecimalFormat createFormat(PipedWriter writer, Signer signer, Comparable comparable, DateFormat format, BufferOverflowException overflow, Period period){
        return null;
    }
    public strictfp KeyPairGeneratorSpi createKeyPairGenerator(InvalidObjectException invalidObject, ObjectInputValidation validation, IdentityScope scope, StreamCorruptedException corrupted, Long number, Permission permission){
        return null;
    }
    /**
     * The dialog parameter shadows the static dialog field, so inside this method that name means
     * the argument, not the shared field.
     */
    public ReflectiveOperationException reflectionError(RootListDialog dialog, PolicySpi policy, CodeSigner signer){
        return null;
    }
}
