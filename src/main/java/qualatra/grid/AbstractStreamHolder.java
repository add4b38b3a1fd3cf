/*
 * Package-private abstract base that keeps an object input stream and two public exception fields
 * that subclasses can set. Each factory method, including the private ones, returns null, so a
 * caller of createReader or createObjectStream must handle a null result.
 */
package qualatra.grid;

import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

abstract class AbstractStreamHolder {
    private ObjectInputStream inputStream;

    private ArrayStoreException arrayError;

    public Exception exceptionB;

    public NoSuchFieldException fieldD;

    public AbstractStreamHolder() {}

    private ByteBuffer createByteBuffer() {
        return null;
    }

    private String createName() {
        return null;
    }

    public InputStreamReader createReader() {
        return null;
    }

    public ObjectOutputStream createObjectStream() {
        return null;
    }

}
