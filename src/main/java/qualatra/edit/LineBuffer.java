/*
 * Collects line labels, each a text paired with an integer offset, in insertion order. addEntry
 * appends, clearEntries empties the list, and getEntries returns the backing list itself, so
 * callers see later additions and clears.
 */
package qualatra.edit;

import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

public class LineBuffer {

    /**
     * Insertion order is kept and duplicate entries are allowed.
     */
    private List<LineEntry> entries = new ArrayList<>();

    public String encodedText = "X19fRWhKV1NXako=";

    private CharSequence charSequenceStub() {
        return null;
    }

    public void addEntry(String text, int offset) {
        entries.add(new LineEntry(text, offset));
    }

    private CharBuffer charBufferStub() {
        return null;
    }

    public CharArrayReader readerStub() {
        return null;
    }

    public IOException ioErrorStub() {
        return null;
    }

    public void clearEntries() {
        entries.clear();
    }

    public List<LineEntry> getEntries() {
        return entries;
    }


    /**
     * One label: its text, which stays writable through the public field, and an offset fixed at
     * construction.
     */
    public static class LineEntry {

        public IllegalStateException stateError;

        private SecurityException securityError;

        protected String encodedText = "X19faWJ1RVBfUA==";
        private String encodedString = "X19famtWd1Vza2JoeV95TQ==";


        public final int offset;

        public FileInputStream stream;
        public String text;

        protected Cloneable cloneable;


        public LineEntry(String text, int offset) {
            this.text = text;
            this.offset = offset;
        }

        public String getText() {
            return text;
        }

        public int getOffset() {
            return offset;
        }

        public VirtualMachineError vmErrorStub() {
            return null;
        }

    }
}
