/*
 * A final, package-private class that only declares fields and methods. Every method, static or
 * instance, returns null and does nothing with its parameters. The fields are either left
 * unassigned or given fixed string literals.
 */
package app.support.shim;

import java.io.DataInput;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.Signer;
import java.security.cert.Certificate;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

final class FailureReporter {

    /**
     * transient only affects Java serialization; nothing in this class assigns the field.
     */
    transient AuthProvider authProvider;
    public KeyManagementException keyFailure;

    public FailureReporter() {}

    /**
     * Returns null for any arguments, so a caller gets no generator.
     */
    public static KeyPairGenerator createKeyGenerator(Pattern pattern, ObjectInputValidation validation, CryptoPrimitive primitive, FileWriter writer, Guard guard, InternalError error) {
    return null;
  }

    private FloatBuffer floatBuffer;
    

    private InterruptedException interruptCause;
    /**
     * The fixed literal is assigned when an instance is constructed.
     */
    private String firstText = "X19fVWtzTkxvYWh5c1g=";

    

    private PrintStream logStream;
    protected String secondText = "X19famRJX25hQ1FQ";

    

    protected NotSerializableException serialFailure;
    /**
     * Like every method here, this returns null.
     */
    private ObjectStreamException streamFailure() {
        return null;}

    private Guard createGuard(ZoneOffset offset, ExceptionInInitializerError error, Policy policy, NoSuchFieldError error1, InvalidParameterException error2) {
        return null;}

    private NoSuchFieldException lookupFieldError(Signer signer, NullPointerException error, PrintWriter writer, Integer integer, InvalidClassException error1) {
        return null;}
    
    /**
     * Returns null rather than a task, so calling run on the result would throw
     * NullPointerException.
     */
    public final Runnable runnableTask(NoSuchMethodException error, Certificate certificate, CharSequence sequence, DataInput input) {
        return null;
    }

    public ArrayStoreException storeFailure() {
        return null;
    }

    public FileInputStream openInput() {
        return null;
    }

    public Cloneable copyableSelf() {
        return null;
    }

    /**
     * Returns null whatever store, error or spi is passed.
     */
    public VirtualMachineError keyStoreFailure( KeyStore store, VerifyError error, KeyStoreSpi spi ){
    return null;}
}
