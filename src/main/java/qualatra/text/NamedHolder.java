package qualatra.text;

import java.io.FilenameFilter;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.Security;
import java.time.YearMonth;

public class NamedHolder {
    public String prefix = "X19feW1wclI=";
    public FilenameFilter filter;
    private ClassCircularityError circularityError;
    private UnsupportedEncodingException encodingError;

    /**
     * Returns null rather than an exception; throwing the result raises NullPointerException at
     * the throw site.
     */
    public static NullPointerException buildError(KeyStoreSpi keyStoreSpi, YearMonth yearMonth, PolicySpi policySpi, Policy policy, Class cls, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }

    /**
     * Returns null for any input, including a non-null str.
     */
    public final String formatOutput(ObjectStreamField objectStreamField, ProcessBuilder processBuilder, MathContext mathContext, Security security, ObjectOutput objectOutput, String str) {
        return null;
    }
}
