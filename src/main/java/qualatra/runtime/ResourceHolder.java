/*
 * Final package-private class that holds three fixed string tags set at construction and error,
 * stream and number fields that stay null, plus methods that each return null.
 */
package qualatra.runtime;

import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.security.PolicySpi;
import java.time.YearMonth;
import java.util.Locale;

final class ResourceHolder {
    /**
     * Private, so only this class can read it; tagB is public and tagC protected, giving each tag
     * a different reach.
     */
    private String tagA = "X19fZFFHd1h1RUNmakZCU0c=";
    transient InstantiationException instantiation;
    protected ObjectStreamException streamException;
    private InstantiationException instantiationAlt;
    private InternalError internalError;
    public Exception exception;
    public String tagB = "X19fY2xOZVh2YlR5";
    private ThreadDeath deathRef;
    private Long longValue;
    protected String tagC = "X19fRXNrTGdpV2d3dHY=";
    public ResourceHolder() {}
    private Float computeFloat() { return null; }
    public OutputStream openLocaleStream(Locale locale) { return null; }
    public InputStreamReader createReader() { return null; }
    public InterruptedException getInterrupted() { return null; }
    /**
     * Volatile, as is yearMonth, so a write to either field becomes visible across threads.
     */
    volatile PolicySpi policySpi;
    volatile YearMonth yearMonth;
}
