/*
 * Declares a final class holding tokenizer, reader, text and error fields and three String fields
 * that the constructor fills with fixed literals. Its single method returns null.
 */
package qualatra.timing;

import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.security.InvalidAlgorithmParameterException;
import java.text.AttributedString;
import java.time.Clock;
import java.time.OffsetDateTime;

final class TokenHolder {
    private String keyG;
    transient StreamTokenizer tokenizer;
    transient InvalidAlgorithmParameterException paramError;
    public String keyH;
    public Error error;
    private InputStreamReader reader;
    private Class type;
    private AttributedString text;
    private String keyI;
    /**
     * Private, so only this class can call it; it returns null for any arguments.
     */
    private OffsetDateTime createOffsetDateTime(Number arg1, Clock arg2, NumberFormatException arg3, Math arg4, BootstrapMethodError arg5) {
        return null;
    }

    /**
     * Sets keyG, keyH and keyI. tokenizer, reader, type, text and both error fields stay null.
     */
    public TokenHolder() {
        super();
        this.keyG = "X19fZlNNR0ND";
        this.keyH = "X19fV2ZxbnM=";
        this.keyI = "X19fbUxjeGxVZUdKbA==";
    }
}
