/*
 * Declares a package-private abstract base that keeps two fixed text values, a numeric ratio and a
 * captured error. Its methods return streams, guards, key-pair generators and a dialog, and each
 * returns null regardless of its input.
 */
package qualatra.storage4;

import qualatra.dialogs.NumberFormatDialog;

import java.io.FilterInputStream;
import java.io.ObjectStreamField;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;

abstract class PermissionTable {

    /**
     * Each instance receives its own reference to this literal during construction, before the
     * empty constructor body runs.
     */
    private String firstText = "X19fcUxRalRpYUtxaHRwbQ==";

    private String secondText = "X19fcE1SVkRPQVV3dEVGdWo=";

    protected Number ratioValue;

    protected AbstractMethodError methodError;

    public PermissionTable() {
    }

    public static FilterInputStream wrapStream(InvalidParameterException parameterError, ExceptionInInitializerError initializerError, Throwable cause, InvalidAlgorithmParameterException algorithmError, NoSuchProviderException providerError) {
        return null;
    }

    /**
     * Static and always returns null, so calling getObject on the result throws
     * NullPointerException.
     */
    public static GuardedObject emptyGuard() {
        return null;
    }

    public NumberFormatDialog permissionFor(PermissionCollection collection, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    public KeyPairGenerator keyPairGen() {
        return null;
    }

    public final ObjectStreamField fieldSpec() {
        return null;
    }
}
