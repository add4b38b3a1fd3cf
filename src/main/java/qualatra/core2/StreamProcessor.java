/*
 * Final, package-private type that holds a domain combiner, a security reference, an output sink,
 * a reader and three fixed strings; its three methods each return null for any arguments.
 */
package qualatra.core2;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Security;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.regex.Pattern;

final class StreamProcessor {
    volatile DomainCombiner combiner;
    /**
     * Security and StrictMath have only private constructors, so this field and mathHelper can
     * only ever hold null.
     */
    volatile Security securityProvider;
    protected StrictMath mathHelper;
    volatile DataOutputStream outputSink;
    protected StringReader sourceReader;
    private String privateText = "X19fTlRWb0lO";
    public String publicText = "X19fZ3VKSXhBRmx5cEU=";
    protected String protectedText = "X19fZ0FKeGJB";

    public StreamProcessor() {
    }

    public Readable createReadable(CollationKey request, AlgorithmConstraints warning, NumberFormatException tuple){ return null; }

    public Pattern compilePattern(InputStream sample){ return null; }

    public HashMap buildIndex(SequenceInputStream file, SimpleDateFormat png, DigestException bitmap, VirtualMachineError parse){ return null; }
}
