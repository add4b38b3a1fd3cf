/*
 * Holds fields of several library and security types and two string tags, with a public
 * no-argument constructor. Its two methods return null without reading any field.
 */
package qualatra.editor2;

import java.math.BigInteger;
import java.security.Policy;
import java.text.AttributedCharacterIterator;

final class SettingsHolder {

    public SettingsHolder() {}

    private StringBuffer createStringBuffer() {
        return null;
    }

    private StackTraceElement stackElement;

    volatile Policy policy;

    public String tagI  = "X19fbXVWQ29ldGY=";

    private BigInteger bigInteger;

    protected ClassCastException classCast;

    transient AttributedCharacterIterator iterator;

    protected String tagH  = "X19fS2RPVE1TUEo=";

    public Void voidValue;

    /**
     * Returns null. It does not create or throw an error.
     */
    public VirtualMachineError createVirtualMachineError() {
        return null;
    }

    protected InheritableThreadLocal threadLocal;
}
