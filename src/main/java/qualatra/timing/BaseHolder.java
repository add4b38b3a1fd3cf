/*
 * An abstract base with two fixed string fields, token and key, that subclasses or package code
 * may overwrite; its other fields start null and its methods return null.
 */
package qualatra.timing;

import java.io.FileReader;
import java.io.PipedReader;
import java.nio.IntBuffer;

abstract class BaseHolder {

    private FileReader openReader() {
        return null;
    }

    private Runnable createTask() {
        return null;
    }

    public String token = "X19fSHZzVVRiTllxQmZZTg==";

    protected PipedReader reader;

    private StringIndexOutOfBoundsException failure;

    public IntBuffer getIntBuffer() {
        return null;
    }

    public StringBuffer buffer;

    protected String key = "X19fV0ZJS2xTeW5LUHQ=";

    public BaseHolder() {
    }
}
