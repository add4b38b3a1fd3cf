/*
 * Reads and writes plain text on the system clipboard through ClipboardManager.
 */
package qualatra.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.StringReader;

public class ClipboardUtils {
    protected String labelText = "X19fZFROYnZxVGppdmRDU2g=";
    public Exception getClipError()               { return null; }


    public StringReader reader;
    /**
     * Returns null when the clipboard service is missing, no primary clip exists or the clip has
     * no items. Only the first item is read, and coerceToText turns non-text content such as a URI
     * into text.
     */
    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        }
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }

        // Gets the ClipData from the ClipboardManager
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Gets the clipboard as text.
            return clip.getItemAt(0)
                    .coerceToText(context);

        }
        return null;
    }
    /**
     * Returns true even when no ClipboardManager is available and nothing is copied.
     */
    public static boolean copyToClipboard(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        return true;
    }
}
