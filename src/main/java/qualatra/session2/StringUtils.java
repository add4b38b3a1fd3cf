/*
 * Provides null-tolerant string checks, where isBlank also treats whitespace-only text as blank,
 * alongside instance methods that each return null.
 */
package qualatra.session2;

import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;

public class StringUtils {
    private OutputStreamWriter writer;
    public FileWriter openFileWriter() {
        return null;
    }

    public SequenceInputStream joinStreams() {
        return null;
    }

    public ObjectStreamException streamError;
    public Integer readCount() {
        return null;
    }

    public Runnable createTask() {
        return null;
    }

    public static boolean isBlank(final String text) {
        // trim strips characters up to U+0020, so a string made of spaces and tabs counts as
        // blank, but a non-breaking space does not.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        // True only for non-null text of length one or more, so "  " is not empty here even though
        // isBlank treats it as blank.
        return !isEmpty(text);
    }

    public static boolean isEmpty(final String text) {
        return text == null || text.length() == 0;
    }
}
