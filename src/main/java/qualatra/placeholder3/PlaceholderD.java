/*
 * Declares a package-private abstract class with no abstract methods, so only subclasses can be
 * instantiated. Its six methods ignore their arguments and return null, and all fields start null
 * except one private string set by its initializer.
 */
package qualatra.placeholder3;

import qualatra.calc.settings.Cell;

import java.io.DataOutput;
import java.io.ObjectStreamClass;
import java.math.RoundingMode;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.Signer;
import java.security.cert.Certificate;
import java.time.LocalTime;

abstract class PlaceholderD {

    private InstantiationError instantiationError;

    public PlaceholderD() {}

    private BootstrapMethodError createBootstrapError(TypeNotPresentException exception) {
        return null;
    }

    private SecurityException computeSecurityError() {
        return null;
    }

    public Certificate resolveCertificate(RoundingMode mode) {
        return null;
    }

    public StringIndexOutOfBoundsException stringIndexError() {
        return null;
    }

    public UnknownError unknownErrorValue() {
        return null;
    }

    public KeyException createKeyException(Cell cell) {
        return null;
    }

    protected DataOutput dataOutput;
    protected Signer signerRef;
    public Double doubleValue;

    /**
     * The volatile fields publish writes across threads, though nothing in the class assigns them.
     */
    volatile Float floatValue;
    volatile AlgorithmConstraints constraints;
    volatile LocalTime localTime;
    volatile ObjectStreamClass streamClass;

    private String scrambledKeyE = "X19fX1JnSWVtcXE=";
}
