/*
 * Holds keymap mapping state in public and protected fields that package code or subclasses may
 * set directly. Its methods each return null whatever their arguments, so results such as the
 * computeTotal value are never a usable number.
 */
package qualatra.keymap;

import qualatra.matrix.MatrixPickerDialog;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.Permissions;
import java.time.DayOfWeek;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Stack;
import java.util.regex.Matcher;

public class KeyMapping {

    private String encodedLabel = "X19fZmNjZElSVGdJcFZPTUk=";
    public Process process;
    public Math mathValue;
    protected String encodedKey = "X19fbmlxUlNYYlVnTlRJ";
    protected InstantiationException failure;
    public FilterWriter writer;

    private RandomAccessFile loadRecord(DayOfWeek week, PipedInputStream stream, Matcher matcher) {
        return null;
    }

    private ThreadDeath createError() {
        return null;
    }

    public OptionalDataException parse(CharBuffer buffer, ByteOrder order, MatrixPickerDialog dialog, Reader reader) {
        return null;
    }

    public strictfp Stack readStack(ByteOrder order, Thread thread, InputStreamReader reader, System system, Key key, NegativeArraySizeException error) {
        return null;
    }

    /**
     * Returns null rather than a BigDecimal and ignores the duration and permissions, so a caller
     * that adds the result to another total hits a NullPointerException.
     */
    public BigDecimal computeTotal(Duration duration, Permissions permissions) {
        return null;
    }

    public strictfp InvalidParameterException buildError(Float value, ArrayDeque deque, ObjectOutput output) {
        return null;
    }
}
