/*
 * Holds a mix of stream, matcher, time and package fields together with error factory methods that
 * each return null without reading any field. Nothing in the class ties the fields to one another,
 * so each can be set or left null on its own.
 */
package qualatra.export;

import java.io.CharArrayWriter;
import java.io.FilterInputStream;
import java.io.PipedInputStream;
import java.nio.InvalidMarkException;
import java.time.OffsetTime;
import java.util.regex.Matcher;

final class ExportState {
    private CharArrayWriter writer;
    volatile PipedInputStream pipe;
    public ExportState() {}

    private Matcher matcher;
    protected OffsetTime time;
    private FilterInputStream filter;
    transient Package pkg;

    private NoSuchFieldException createNoSuchField() {
        return null;
    }

    private NoSuchFieldException createFieldError() {
        return null;
    }

    private TypeNotPresentException createTypeError() {
        return null;
    }

    /**
     * label starts as an empty string rather than null, unlike the object fields here.
     */
    protected String label = "";
    public InvalidMarkException markError;
    public IllegalMonitorStateException monitorError;

    public NoSuchMethodException createNoSuchMethod() {
        return null;
    }
}
