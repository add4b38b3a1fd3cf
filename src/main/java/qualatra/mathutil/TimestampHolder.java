/*
 * Holds stream, month and timestamp fields for a final class, plus three private labels fixed by
 * the constructor. numberValue, serializationError and openBufferedReader each return null without
 * touching any field.
 */
package qualatra.mathutil;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.security.Timestamp;
import java.time.Month;

final class TimestampHolder {

    transient NotSerializableException serializationFailure;
    protected OutputStreamWriter outWriter;
    public Timestamp stamp;
    /**
     * Volatile, so a month set by one thread is visible to other threads without a lock.
     */
    volatile Month month;
    public ObjectInputStream objectSource;
    protected DataInputStream dataStream;
    private String labelA;
    private String labelB;
    private String labelC;

    public TimestampHolder() {
        this.labelA = "X19fdEhlbkhGUHhy";
        this.labelB = "X19faWJGQm1XSkV3dmxLQmg=";
        this.labelC = "X19fREFpQnNkUXhk";
    }

    public Number numberValue() {
        return null;
    }

    public NotSerializableException serializationError() {
        return null;
    }

    public BufferedReader openBufferedReader() {
        return null;
    }


}
