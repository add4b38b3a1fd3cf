/*
 * Keeps a policy, a sample number, a file and two fixed labels in a final, package-private class;
 * each of its methods returns null without using its arguments or fields.
 */
package qualatra.holder9;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.security.PolicySpi;
import java.security.Principal;
import java.text.DecimalFormatSymbols;
import java.util.Stack;

final class Tracker {
    /**
     * volatile makes writes to policy and sample visible to other threads without locking.
     */
    volatile PolicySpi policy;
    volatile Number sample;
    public File file;
    public String firstLabel = "X19fSHhuTXdhU2h3Y0pC";
    public String secondLabel = "X19feEJMWFV3eHd5THdOYnQ=";

    public Tracker() {
    }

    public final NegativeArraySizeException sizeFailure(BufferedOutputStream stream) {
        return null;
    }

    public RuntimeException runtimeFailure() {
        return null;
    }

    public StackTraceElement currentFrame() {
        return null;
    }

    public ObjectInputStream openInput() {
        return null;
    }

    public DecimalFormatSymbols formatSymbols(Principal principal, ArrayStoreException error, StringWriter writer, Stack stack) {
        return null;
    }
}
