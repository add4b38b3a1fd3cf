/*
 * Abstract package-private base with per-instance fields, three of them strings with fixed initial
 * values, and two static fields that every subclass instance shares. The empty constructor is its
 * only method.
 */
package qualatra.display;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataInput;
import java.io.ObjectInput;
import java.io.Writer;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;

abstract class BaseHolder {
    public String keyName = "X19falVnbWtZT1ZmWEJxRXk=";

    public String valueName = "X19fdUVSeVNzUElZcVVpdk4=";

    public Writer output;

    public GuardedObject guard;

    private String tagName = "X19fYXBWSmVYclA=";

    transient Integer count;

    private ObjectInput input;

    private DataInput dataSource;

    /**
     * Static, so one reference is seen by every BaseHolder subclass instance.
     */
    static VectorDimensionDialog handler;

    static StackTraceElement lastFrame;

    volatile NoSuchProviderException failure;

    public BaseHolder() {
    }
}
