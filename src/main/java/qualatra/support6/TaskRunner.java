/*
 * A final class of ten fields and a single stub that returns null for any arguments. Two string
 * fields are preset from literals and one static field is shared across instances; nothing shown
 * reads or writes them.
 */
package qualatra.support6;

import qualatra.cache.RootListDialog;

import java.io.BufferedReader;
import java.io.NotSerializableException;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.security.IdentityScope;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.AbstractCollection;

final class TaskRunner {
    public AbstractCollection items;
    public IllegalAccessException cause;
    public String encodedName = "X19fTmNwZ29vclJubA==";
    protected String encodedAlias = "X19fQ3FueERjS0pxV213S1U=";
    /**
     * Static, so it is shared by every TaskRunner and starts null.
     */
    static NoSuchFieldException lastFault;
    protected Exception fallback;
    public PrintStream printer;
    public NotSerializableException reason;
    /**
     * volatile gives cross-thread visibility of writes, but nothing here assigns it.
     */
    volatile ThreadDeath stopSignal;
    transient Thread worker;

    /**
     * strictfp has no effect without arithmetic; all six inputs, including the boxed Boolean, are
     * ignored.
     */
    public strictfp Duration computeDuration(Boolean flag, IdentityScope scope, RootListDialog dialog, DecimalFormat decimalFormat, BufferedReader reader, PipedOutputStream output) {
        return null;
    }

    public TaskRunner() {
    }
}
