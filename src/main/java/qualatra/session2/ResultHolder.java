/*
 * Holds a mapped buffer, an output writer, error references and three encoded strings, with a
 * static formatNumber and private helpers that each return null instead of a stream, permission,
 * buffer or fault.
 */
package qualatra.session2;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class ResultHolder {
    /**
     * The constructor is empty, so every field except the encoded strings starts as null.
     */
    public ResultHolder() {
    }

    private MappedByteBuffer mappedBuffer;
    public String encodedValue = "X19fZEdqT3VVaEZNZE9WaVM=";
    public InstantiationError instantiationError;
    public NotActiveException readInactive() {
        return null;
    }

    private ObjectInputStream openObjectStream() {
        return null;
    }

    protected InterruptedException interruptFault;
    /**
     * Static, so no instance is needed; it returns null for any buffer, number, format, enum or
     * long.
     */
    public static NumberFormat formatNumber(NoSuchMethodError error, Buffer buffer, BigInteger integer, SimpleDateFormat format, Enum anEnum, Long aLong) {
        return null;
    }

    public OutputStreamWriter outputWriter;
    private NoSuchMethodError methodError;
    protected IllegalStateException stateError;
    public String encodedText = "X19fRFZnaHlFa3FUblNB";
    private SerializablePermission requestPermission() {
        return null;
    }

    private String encodedData = "X19fdlRkYVNTdA==";
    /**
     * Like the other private helpers, this one can be reached only from inside ResultHolder.
     */
    private IOException readIoFault() {
        return null;
    }

    private IntBuffer readIndexBuffer() {
        return null;
    }
}
