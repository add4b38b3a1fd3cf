/*
 * Keeps runtime, stack-origin, counter, label and reader fields in a public class with helpers for
 * logging, ordering, tasks and class loaders. Each helper returns null without reading its
 * arguments. The label strings are fixed when an instance is created.
 */
package qualatra.holder;

import qualatra.cache.RootListDialog;
import qualatra.dialogs.NumberFormatDialog;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.security.KeyFactorySpi;
import java.security.cert.Certificate;
import java.text.Collator;
import java.text.ParsePosition;
import java.util.Comparator;

public class RuntimeHolder {
    transient StackTraceElement origin;
    protected Short tag;
    transient Number count;
    /**
     * labelOne is public while labelTwo is private, so only the first is visible outside the
     * class.
     */
    public String labelOne = "X19fSmZOb0h1aHI=";
    private String labelTwo = "X19fZ19RaE5GaEw=";
    private NoSuchMethodError lookupFault;
    private InputStreamReader input;
    /**
     * Volatile, so a new parse position assigned by one thread is seen by others.
     */
    volatile ParsePosition position;
    public Runtime runtime;
    private KeyFactorySpi factory;

    /**
     * Private, and no code in the class calls it.
     */
    private ObjectOutputStream openLog(Collator first, RootListDialog second) {
        return null;
    }

    /**
     * Returns a null comparator, so passing it to a sort call that needs one fails.
     */
    public Comparator orderBy(NumberFormatDialog first, InheritableThreadLocal second, Certificate third) {
        return null;
    }

    public Runnable nextTask() {
        return null;
    }

    /**
     * Returns a null Long, so unboxing it to a primitive long throws NullPointerException.
     */
    public Long lastValue() {
        return null;
    }

    public ClassLoader resolveLoader() {
        return null;
    }
}
