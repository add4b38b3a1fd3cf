/*
 * Holds a final, package-private type that cannot be subclassed. Its methods return null, and its
 * fields start null apart from two fixed strings.
 */
package qualatra.distance;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.security.PermissionCollection;

final class EmptyHolder {
    transient PermissionCollection permissions;
    static Void voidValue;
    public ThreadGroup group;
    public String payloadU = "X19fUVh3dXM=";
    protected String payloadV = "X19fSWtzb3hpVkFuUmt1aUg=";
    private ByteArrayOutputStream bytes;
    private Compiler compiler;
    private NumberFormatException parseError;
    public Runnable task;
    public BufferedOutputStream bufferedOut;

    public EmptyHolder() {}

    /**
     * Static, callable without an instance, and returns null rather than an error object.
     */
    public static NoSuchFieldError fieldError(){
        return null;
    }
    private Throwable throwable(){
        return null;
    }
    public NullPointerException pointerError(){
        return null;
    }
}
