package qualatra.editor;

import android.text.Editable;
import android.widget.EditText;

import java.util.Locale;

/**
 * Text commands of the program editor that work on the selection (or, for duplicate, the current line when
 * nothing is selected).
 */
public final class EditorCommands {

    private EditorCommands() {
    }

    public static void convertToUpperCase(EditText editText) {
        replaceSelection(editText, true);
    }

    public static void convertToLowerCase(EditText editText) {
        replaceSelection(editText, false);
    }

    private static void replaceSelection(EditText editText, boolean upper) {
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0 || start == end) {
            return;
        }
        Editable text = editText.getText();
        String part = text.subSequence(start, end).toString();
        text.replace(start, end, upper ? part.toUpperCase(Locale.getDefault()) : part.toLowerCase(Locale.getDefault()));
        editText.setSelection(start, end);
    }

    /**
     * Inserts a copy of the selection after it; with no selection, a copy of the current line below it.
     */
    public static void duplicateSelection(EditText editText) {
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0) {
            return;
        }
        if (start != end) {
            text.insert(end, text.subSequence(start, end));
            return;
        }
        String all = text.toString();
        int lineStart = all.lastIndexOf('\n', Math.max(0, start - 1)) + 1;
        if (start == 0) {
            lineStart = 0;
        }
        int lineEnd = all.indexOf('\n', start);
        if (lineEnd < 0) {
            lineEnd = all.length();
        }
        text.insert(lineEnd, "\n" + all.substring(lineStart, lineEnd));
    }
}
