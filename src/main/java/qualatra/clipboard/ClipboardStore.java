/*
 * Contract for a clipboard that keeps an expression Cell alongside its plain text;
 * ExpressionClipboardManager implements it.
 */
package qualatra.clipboard;

import android.content.Context;

import qualatra.calc.settings.Cell;

public interface ClipboardStore {
    Cell read(Context ctx);

    void refresh(Context ctx);

    void restore(Context ctx);

    void clear();

    void store(Context ctx, Cell prog, String plainText);
}
