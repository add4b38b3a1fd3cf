/*
 * Declares a public class whose methods return null without reading its fields or parameters.
 * Instances therefore hold no state that affects any result, and calls can come in any order.
 */
package qualatra.solver4;

import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.DomainLoadStoreParameter;

public class ResultStubs {

    public Number value;

    protected String seed = "X19fb053aHJP";

    /**
     * This static field is shared by every instance and stays null until assigned elsewhere.
     */
    static StackTraceElement stackTrace;
    protected Buffer buffer;
    private String extraSeed = "X19fclVOTXdwdm5FX04=";
    transient FilterWriter writer;
    private Exception error;

    public ResultStubs() {
    }

    private NullPointerException nullFault() {
        return null;
    }

    public DomainLoadStoreParameter buildParameter(ObjectInputStream input, PipedInputStream pipe) {
        return null;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    public ThreadDeath fetchDeath() {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }
}
