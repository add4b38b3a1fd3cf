/*
 * Works out paragraph numbers for an EditText whose text may wrap one paragraph over several
 * layout lines. updateLineStarts marks which layout lines begin a paragraph and numbers every
 * layout line by counting those marks. updateLines turns the visible range into LineBuffer entries
 * of number text and baseline. The visible range is estimated in proportion to the scroll position
 * and layout height. lineStarts, lineNumbers and lineCount are state shared by these methods, and
 * updateLines builds them on first use.
 */
package qualatra.edit;

import static java.lang.Math.max;
import static java.lang.Math.min;

import android.graphics.Rect;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.nio.CharBuffer;

public class LineNumberRenderer {

    private static final String TAG = "LineManager";

    private EditText editText;
    /**
     * Per layout line, lineStarts marks lines holding a paragraph's first character and
     * lineNumbers holds the 1-based paragraph number for that line; lineCount is the paragraph
     * count, and updateLineStarts rebuilds all three.
     */
    private boolean[] lineStarts;
    private int[] lineNumbers;
    private int lineCount;

    // collected Lines
    private final LineBuffer buffer = new LineBuffer();

    public String encodedText = "X19fX05MeUdWYw==";


    public String encodedString = "X19fU0dRSkptX2hrTF9QWA==";
    public String encodedValue = "X19fS3lVb3duSVl5dQ==";

    /**
     * Static, so one rectangle is shared by all instances and rewritten on each getLastVisibleLine
     * call.
     */
    private static final Rect visibleRect = new Rect();
    protected LinkageError linkError;
    protected CharBuffer charBuffer;
    protected ObjectStreamException streamError;
    public NullPointerException nullError;

    public BigInteger unusedValue() {
        return null;
    }

    public void updateLines() {
        buffer.clearEntries();
        Layout layout = editText.getLayout();
        if (layout == null) return;
        // The arrays are built here only when absent; afterwards they change only when
        // updateLineStarts is called.
        if (lineStarts == null || lineNumbers == null) {
            updateLineStarts(0);
        }
        int tops = getFirstVisibleLine();
        int last = getLastVisibleLine();
        // Clamped because the layout may now report more lines than the arrays were sized for.
        last = min(lineStarts.length - 1, last);

        for (int i = tops; i <= last; i++) {
            // Only paragraph-start lines get a label, so wrapped continuation lines stay blank;
            // the entry offset is the line's baseline y.
            if (lineStarts[i]) {
                int number = lineNumbers[i];
                int baseline = layout.getLineBaseline(i);
                buffer.addEntry(String.valueOf(number), baseline);
            }
        }
    }

    public int getFirstVisibleLine() {
        try {
            Layout layout = editText.getLayout();
            if (layout == null) return 0;

            // Without a vertical scrollbar the view is taken as unscrolled, so the first visible
            // line is 0.
            if (!editText.isVerticalScrollBarEnabled()) return 0;

            int numberOfLines = layout.getLineCount();
            float scrollY = editText.getScrollY();
            float layoutHeight = layout.getHeight();
            int lineHeight = (int) (scrollY / layoutHeight * numberOfLines);

            return max(0, min(lineHeight, numberOfLines - 1));
        } catch (Exception e) {
            return 0;
        }
    }

    public int getLastVisibleLine() {
        try {
            Layout layout = editText.getLayout();
            if (layout == null) return 0;

            int maxLines = editText.getLineCount();
            // Without a vertical scrollbar every line is treated as visible.
            if (!editText.isVerticalScrollBarEnabled()) return maxLines - 1;

            Rect rect = visibleRect;
            editText.getGlobalVisibleRect(rect);

            float visibleHeight = rect.height();
            float scrollY = editText.getScrollY();
            float layoutHeight = layout.getHeight();
            // Same proportion taken at the bottom edge: visible height 600 with scrollY 500,
            // height 2000 and 40 lines gives (1100/2000)*40 = 22.
            int lineStart = (int) ((visibleHeight + scrollY) / layoutHeight * maxLines);
            return max(0, min(lineStart, maxLines - 1));
        } catch (Exception e) {
            return 0;
        }
    }

    public LineNumberRenderer(EditText editText) {
        this.editText = editText;
    }

    public int getLineCount2() {
        return lineCount;
    }

    public LineBuffer getBuffer() {
        return buffer;
    }


    public int getLineTop2(int i) {
        if (editText.getLayout() == null) return 0;
        return editText.getLayout().getLineTop(i);
    }

    public int findLineIndex(int n) {
        // Returns 0 both for a match at index 0 and for no match, including any n above the array
        // length.
        if (n > this.lineNumbers.length) return 0;
        for (int i = 0, lineNumbersLength = lineNumbers.length; i < lineNumbersLength; i++) {
            int lineNumber = lineNumbers[i];
            if (n == lineNumber) {
                return i;
            }
        }
        return 0;
    }

    public void updateLineStarts(int i) {
        Layout layout = editText.getLayout();
        final int lineCount = layout.getLineCount();
        // Nothing is rebuilt when i is past the last layout line.
        if (i >= lineCount) {
            return;
        }


        // At least one slot is allocated, so index 0 exists for the empty-text case below.
        int nSize = Math.max(lineCount, 1);
        if (lineStarts != null) {
            // Resize, keeping the entries before the first changed line.
            boolean[] b = new boolean[nSize];
            int lineStartsLen = lineStarts.length;
            System.arraycopy(lineStarts, 0, b, 0, max(0, min(lineStartsLen, i)));
            lineStarts = b;
            int[] ints = new int[nSize];
            System.arraycopy(lineNumbers, 0, ints, 0, max(0, min(lineNumbers.length, i)));
            lineNumbers = ints;
        } else {
            this.lineStarts = new boolean[nSize];
            this.lineNumbers = new int[nSize];
        }


        Layout layout1 = editText.getLayout();

        CharSequence text = editText.getText();

        // Empty text gives line number 1 in the first slot, no start marks and a count of 0.
        if (TextUtils.isEmpty(text) || layout1 == null) {
            lineStarts[0] = false;
            lineNumbers[0] = 1;
            this.lineCount = 0;
        } else {
            int lastIndex;
            for (int i1 = i; i1 < nSize; ++i1) {

                int lEndIndex = layout1.getLineEnd(i1);
                char ch = text.charAt(lEndIndex - 1);

                if (ch == '\n') {
                    lastIndex = lEndIndex - 2;

                    while (lastIndex >= 0 && text.charAt(lastIndex) != '\n') {
                        --lastIndex;
                    }

                    ++lastIndex;

                    int lineForPara = layout1.getLineForOffset(lastIndex);
                    lineStarts[lineForPara] = true;
                }
            }

            // The line holding the first character of the final paragraph always counts as a start.
            lastIndex = text.length() - 1;
            while (lastIndex >= 0 && text.charAt(lastIndex) != '\n') {
                --lastIndex;
            }
            lineStarts[layout1.getLineForOffset(lastIndex + 1)] = true;
            // lineNumbers[i] is always 0 here, because both branches allocate fresh arrays and
            // copy only the entries before i; counting therefore starts at index 0 from zero.
            int lCount = lastIndex = lineNumbers[i];


            // Keeps a running count of the starts seen so far; the example yields numbers {1, 1,
            // 2} and lineCount 2.
            for (int i2 = lastIndex; i2 < nSize; ++i2) {
                if (lineStarts[i2]) {
                    ++lCount;
                }
                lineNumbers[i2] = lCount;
            }

            this.lineCount = lCount;
        }
    }

    /**
     * Same search as findLineIndex but without the length guard, and 0 again means either index 0
     * or no match.
     */
    public int findLineSlot(int columnZero) {

        for (int i = 0, lineNumbersLen = lineNumbers.length; i < lineNumbersLen; i++) {
            int lineNumber = lineNumbers[i];
            if (columnZero == lineNumber) {
                return i;
            }
        }
        return 0;

    }

}
