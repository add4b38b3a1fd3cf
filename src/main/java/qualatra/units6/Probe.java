/*
 * Declares a final, package-private holder with ratio, scale and failure fields and methods that
 * return null. buildGuard is synchronized, so calls on one instance run one at a time even though
 * none of them uses its arguments.
 */
package qualatra.units6;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.time.YearMonth;

final class Probe {
    protected String tag = "X19fZFNmQmx0QkNzYndwZUQ=";
    public Double ratio;
    transient GeneralSecurityException failure;

    public Probe() {}

    private InstantiationError buildError(ClassNotFoundException supportedException, File inputFile, KeyPairGeneratorSpi keyPairGenerator){
        return null;
    }

    public synchronized Guard buildGuard(Key key, YearMonth subject, Object caversRequest){
        return null;
    }
    public static Character defaultCharacter() {
        return null;
    }

    public Short shortValue() {
        return null;
    }

    protected Float scale;
}
