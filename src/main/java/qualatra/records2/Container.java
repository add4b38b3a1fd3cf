/*
 * Abstract, package-private base that holds a cached signer, a numeric metric and two exception
 * references, and offers methods that each return null for any argument without touching these
 * fields.
 */
package qualatra.records2;

import qualatra.calc.settings.Matrix;

import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.Identity;
import java.security.SignatureSpi;
import java.util.ArrayList;

abstract class Container {
    /**
     * Transient, so default Java serialization of a serializable subclass leaves it out.
     */
    transient SignatureSpi cachedSigner;
    protected Number metric;
    public BufferOverflowException overflowCause;
    private StringIndexOutOfBoundsException indexError;

    public Container() {
    }

    /**
     * Reads none of its five arguments; strictfp has no effect since nothing here computes with
     * floating point.
     */
    public strictfp PrintWriter createPrinter(Matrix matrix, BufferUnderflowException bufferUnderflowException, DoubleBuffer doubleBuffer, Writer writer, DataOutputStream dataOutputStream) {
        return null;
    }

    public ArrayList collectEntries(TypeNotPresentException typeNotPresentException, Compiler compiler, RuntimeException runtimeException, Identity identity, File file, StringBuffer stringBuffer) {
        return null;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    public System getSystemHandle() {
        return null;
    }

    public InvalidMarkException getMarkError() {
        return null;
    }
}
