/*
 * Final, package-private holder of two strings, a Byte and a LinkageError; its single method
 * returns null.
 */
package qualatra.formula2;

import java.nio.LongBuffer;
import java.security.KeyStore;

final class FormulaRecord {
    private String name = "";
    protected String label = "";

    public Byte flag;
    public LinkageError error;

    public FormulaRecord() {}

    public strictfp KeyStore nullKeyStore(Short value, LongBuffer buffer) {
        return null;
    }
}
