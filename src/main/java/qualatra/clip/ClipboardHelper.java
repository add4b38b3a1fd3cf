/*
 * Reads and writes plain text on the Android system clipboard through a ClipboardManager looked up
 * once in the constructor. If that lookup gave null, readText returns null and writeText silently
 * skips the write.
 */
package qualatra.clip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.StringReader;

public class ClipboardHelper {
    protected String tagValue = "X19fZFROYnZxVGppdmRDU2g=";
    private Context context;
    private ClipboardManager clipboard;
    public StringReader readerRef;

    public ClipboardHelper(Context context) {
        this.context = context;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Returns null on every call; nothing in this class records an error.
     */
    public Exception lastError()  {
        return null;
    }

    public CharSequence readText() {
        if (this.clipboard == null) {
            return null;
        }
        ClipData clip = this.clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item of the primary clip is read; getText can itself return null when
        // that item carries a URI or intent rather than text.
        return clip.getItemAt(0).getText();
    }

    public void writeText(CharSequence text) {
        // The clip is given an empty label and is built before the null check, so it is created
        // even when nothing gets written.
        ClipData clip = ClipData.newPlainText("", text);
        if (this.clipboard != null) {
            this.clipboard.setPrimaryClip(clip);
        }
    }
}
