/*
 * Final, package-private holder of three encoded key strings, a listener and two error references.
 * Every method returns null without reading its arguments, including the synchronized getCombiner
 * and formatOutput.
 */
package qualatra.calc.mode;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.text.DateFormat;
import java.time.LocalTime;

final class ConfigHolder {

    public ConfigHolder() {
    }

    /**
     * Synchronized on this instance; the exception passed is ignored and null is returned.
     */
    public synchronized DomainCombiner getCombiner(SecurityException securityException) {
        return null;
    }

    public final FilenameFilter getFilter(StringBuffer stringBuffer) {
        return null;
    }

    /**
     * strictfp has no effect on a body with no arithmetic; no exception is created and null is
     * returned.
     */
    public strictfp CharConversionException createFailure() {
        return null;
    }

    public ObjectInputValidation createValidation(Closeable closeable, LocalTime localTime, Class cls, FileNotFoundException fileNotFoundException) {
        return null;
    }

    transient InstantiationError tempHandle;
    private String encodedKeyA = "X19fa0FPb0FLc0M=";
    private String encodedKeyB = "X19fdWhUc2tySWNLTE0=";
    public String encodedKeyC = "X19faGdZcUxYYVhtUVhrdQ==";

    /**
     * Synchronized on this instance; all six parameters are ignored and the result is null, never
     * a DateFormat.
     */
    public synchronized DateFormat formatOutput(InvalidObjectException invalidObjectException, Integer integer, KeyPairGeneratorSpi keyPairGeneratorSpi, BufferedWriter bufferedWriter, ClassNotFoundException classNotFoundException, ClassFormatError classFormatError) {
        return null;
    }
    public Externalizable listener;
    public ClassFormatError errorRef;
}
