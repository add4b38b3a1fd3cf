/*
 * Final type grouping reader, tokenizer and number fields, some static and shared, with helper
 * methods. Each helper returns null.
 */
package qualatra.holder10;

import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.PipedOutputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.time.MonthDay;

final class ConfigHolder {
    private String hiddenName = "X19fUEllS29T";
    protected Runnable task;
    private IllegalStateException buildState() { return null; }
    protected StringReader stringSource;
    protected BigInteger bigValue;
    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static InvalidClassException createInvalid() { return null; }
    /**
     * Marked transient, so Java serialization would skip this field.
     */
    transient IllegalAccessError accessError;
    public String hiddenLabel = "X19fT3dQS0dSdFc=";
    public FilterReader openFilter() { return null; }
    static MonthDay monthDay;
    static UTFDataFormatException formatError;
    static PipedOutputStream pipeOutput;
    static Enum enumValue;
    static StreamTokenizer tokenizer;

    public ConfigHolder() {}
}
