/*
 * Declares a package-private abstract class in model2 with one private helper that takes a matrix
 * picker dialog, public methods returning process, buffer, task and error objects, and writer,
 * stream and reader fields.
 */
package qualatra.model2;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.LineNumberReader;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyStore;
import java.security.Security;
import java.time.Year;

abstract class Base {
    public BufferedWriter writer;

    private IllegalMonitorStateException state;

    public Base() {}

    /**
     * java.security.Security cannot be instantiated, so the security argument can only ever be
     * null.
     */
    private BufferedInputStream wrapStream(KeyStore keyStore, Security security, FloatBuffer floatBuffer, DataOutputStream dataOutputStream, UnknownError unknownError, MatrixPickerDialog matrixPickerDialog) {
        return null;
    }
    public Process process() {
        return null;
    }
    public StringBuffer buffer() {
        return null;
    }
    public Runnable task() {
        return null;
    }
    private Byte code;
    public ThreadDeath marker() {
        return null;
    }
    /**
     * Static, so one reader is shared across every instance of every Base subclass, and it stays
     * null until assigned.
     */
    static LineNumberReader reader;
    protected DataOutputStream output;
    public IllegalStateException failure(CharArrayReader charArrayReader) {
        return null;
    }
    protected String nameTag = "X19fZVBZZ1ZNbW5n";
    transient AlgorithmConstraints constraints;
    volatile Year year;
}
