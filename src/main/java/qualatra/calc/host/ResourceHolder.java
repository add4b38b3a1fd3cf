/*
 * Stores a fixed string set by the constructor beside three unset error fields; both methods
 * return null.
 */
package qualatra.calc.host;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;

final class ResourceHolder {
    private UnsupportedClassVersionError versionError;
    protected Error error;
    private InstantiationError instantiationError;
    private String value;

    public ResourceHolder() {
        // Every instance starts with this same string.
        this.value = "X19fRWxpcnB5eHd0U1BKVQ==";
    }

    private BufferedWriter createWriter() {
        return null;
    }

    public ByteArrayInputStream createInputStream() {
        return null;
    }
}
