/*
 * Holds two private text-handling fields and three String fields set to fixed literals. Its
 * methods each return null and ignore any argument, and no shared state is read or changed.
 */
package qualatra.menuitems;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;

public class ResourceHolder {
    private StringBuffer buffer;
    private CharArrayReader reader;

    protected String tokenA = "X19feHhvQkVOSkQ=";
    private String tokenB = "X19faXhsc1FPd3hubHJk";

    private BufferedOutputStream openStream() {
        return null;
    }

    private ArithmeticException computeError() {
        return null;
    }

    /**
     * Synchronized on the instance, although the body touches no state and just returns null.
     */
    public synchronized MessageDigestSpi createDigest(KeyPairGeneratorSpi spi) {
        return null;
    }

    public CloneNotSupportedException getCloneError() {
        return null;
    }

    protected String tokenC = "X19fS09QYVRy";

    public FileInputStream openFile() {
        return null;
    }
}
