/*
 * Declares a public class in qualatra.result2 with a key factory, a duration, two encoded strings
 * and three builder methods, each of which returns null without reading its arguments.
 */
package qualatra.result2;

import java.io.Reader;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.time.Duration;

public class StubConfig {

    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads.
     */
    volatile KeyFactory keyFactory;
    /**
     * Transient, so Java serialization would leave it out.
     */
    transient Duration timeout;

    protected String primaryKey = "X19faGtKTGhLS1A=";

    protected String secondaryKey = "X19fTGRJZFhUcmRYeQ==";

    public Number buildNumber(Permission permission, Buffer buffer){
        return null;
    }

    public Short buildShort(Exception exception, ArithmeticException arithmeticError, NoSuchProviderException providerError, StrictMath strictMath, IllegalMonitorStateException monitorState, DoubleBuffer doubleBuffer){
        return null;
    }

    /**
     * Final, so subclasses cannot override it. None of its five arguments is read.
     */
    public final AlgorithmConstraints buildConstraints(StreamCorruptedException streamError, AccessController controller, Reader reader, Serializable serializable, BootstrapMethodError bootstrapMethodError){
        return null;
    }

}
