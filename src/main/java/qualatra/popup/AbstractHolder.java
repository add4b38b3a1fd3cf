/*
 * Abstract holder whose three accessors and static factory all return null, with its instance and
 * static fields left at their defaults; nothing here reads or writes them.
 */
package qualatra.popup;

import java.io.FileReader;
import java.io.PrintStream;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyStore;

abstract class AbstractHolder {
    public IndexOutOfBoundsException indexError() {
        return null;
    }

    public FileReader fileReader() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }

    /**
     * Static, so shared by all instances; starts as null.
     */
    static Character cached;
    public Short shortValue;
    public PrintStream printer;

    public AbstractHolder() {
    }

    public static Runnable createRunnable(AlgorithmParameterGenerator param, KeyStore keyStore, Exception exception, IllegalArgumentException argError) {
        return null;
    }
}
