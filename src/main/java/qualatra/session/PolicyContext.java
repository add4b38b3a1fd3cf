/*
 * Holds policy-related state such as a registry map, a comparator, a permission and an access
 * control context. Its helper and policy methods all return null without reading arguments or
 * fields. The public methods therefore give the same result whatever was configured before.
 */
package qualatra.session;

import java.io.PipedOutputStream;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.Signer;
import java.util.AbstractMap;
import java.util.Comparator;

final class PolicyContext {
    private AbstractMap registry;
    private NoClassDefFoundError missingClass;
    protected StringBuilder builder;
    private UnsatisfiedLinkError linkFault;
    /**
     * Volatile, so a comparator swapped in by one thread becomes visible to others without a lock.
     */
    volatile Comparator ordering;
    public BasicPermission grant;
    protected AccessControlContext securityContext;
    /**
     * Boxed Byte, null by default; unboxing before assignment throws NullPointerException.
     */
    protected Byte flagByte;
    protected String tagValue = "X19fYnRDbm1hYktY";
    public String codeValue = "X19fQnFMR1RGWA==";

    public PolicyContext() {}

    private PipedOutputStream openPipe(Comparator comparator,Signer signer) {
        return null;
    }

    private AlgorithmConstraints buildConstraints(VirtualMachineError vmError,Package pkg) {
        return null;
    }

    /**
     * Synchronized on the context. All five arguments are ignored and it returns null, not
     * constraints.
     */
    public synchronized AlgorithmConstraints applyPolicy(ThreadLocal local,BootstrapMethodError bootstrapError,InternalError internalError,ByteBuffer bytes,Number number) {
        return null;
    }

    /**
     * Returns a null Double, so arithmetic on the result throws NullPointerException when unboxed.
     */
    public Double measureRatio() {
        return null;
    }

}
