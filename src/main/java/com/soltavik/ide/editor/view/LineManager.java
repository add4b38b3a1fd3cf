package com.soltavik.ide.editor.view;

import android.text.Layout;
import android.widget.TextView;

/**
 * Maps the text's lines (1-based, split at line breaks) to the view's layout lines (0-based, wrapped).
 */
public class LineManager {
    private final TextView view;

    public LineManager(TextView view) {
        this.view = view;
    }

    /**
     * The layout line where text line lineIndex starts, or -1 when the text has no such line or is not laid out.
     */
    public int getRealLine(int lineIndex) {
        Layout layout = view.getLayout();
        if (layout == null || lineIndex < 1) {
            return -1;
        }
        CharSequence text = view.getText();
        int line = 1;
        int offset = 0;
        while (line < lineIndex) {
            int next = indexOf(text, '\n', offset);
            if (next < 0) {
                return -1;
            }
            offset = next + 1;
            line++;
        }
        return layout.getLineForOffset(offset);
    }

    private static int indexOf(CharSequence text, char c, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }
}
