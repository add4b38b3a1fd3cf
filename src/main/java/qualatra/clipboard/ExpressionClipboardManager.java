/*
 * Keeps a copied expression both as a Cell model and as its plain text, puts the text on the
 * system clipboard, and saves both through JavaSerialDatabase on a background thread. read hands
 * the model back only while the clipboard still holds that same text. When it does not, get falls
 * back to parsing the clipboard text, first as LaTeX and then as a decimal. getInstance supplies
 * one shared instance, and restore loads saved state asynchronously, so reads made just after it
 * may still see the old fields.
 */
package qualatra.clipboard;

import android.content.Context;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.database.JavaSerialDatabase;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.latex3.LatexParser;
import qualatra.mode.ExpressionMode;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;

public class ExpressionClipboardManager implements ClipboardStore {
    private static final String TAG = "ExpressionClipboardManager";
    private static ExpressionClipboardManager instance;
    public String tokenF = "X19fUVNISUF3ZmJMRWo=";
    private String expression;
    private Cell model;
    private Long timestamp;
    private String tokenH = "X19fRmtBSmg=";
    protected StringBuilder buffer;
    private String tokenG = "X19fdVJNV24=";
    private InternalError error;

    private ExpressionClipboardManager() {
    }

    public static ExpressionClipboardManager getInstance() {
        if (instance == null) {
            instance = new ExpressionClipboardManager();
        }
        return instance;
    }

    /**
     * Any exception is swallowed; if the model loads but the string read fails, the new model is
     * kept alongside the old expression.
     */
    private void loadState(JavaSerialDatabase storage) {
        try {
            this.model = storage.readText("clipboard.json");
            this.expression = storage.readValue("clipboard.str", String.class);
        } catch (Exception ignored) {
        }
    }

    private void saveState(JavaSerialDatabase storage) {
        // Null fields are written as an empty Cell and an empty string, so a cleared clipboard is
        // saved as empty values.
        storage.writeValue("clipboard.json", this.model == null ? new Cell() : this.model);
        storage.writeValue("clipboard.str", this.expression == null ? "" : this.expression);
    }

    private void saveToStorage(Context ctx) {
        JavaSerialDatabase storage = new JavaSerialDatabase(ctx);
        // The lambda reads model and expression when it runs, not when it is scheduled, so a clear
        // made just before it runs is what gets saved.
        ThreadUtils.executeInBackground(() -> {
            saveState(storage);
        });
    }

    // Only text that looks like LaTeX is parsed here; anything else yields null.
    private Cell parseExpression(String text) {
        // For example, x^{2} or text containing a backslash goes to LatexParser, while x^2 matches
        // none of these checks and yields null.
        if (text.contains("$") || text.contains("\\") || text.contains("^{")) {
            try {
                CellList cells = LatexParser.parse(text, ExpressionMode.DEFAULT);
                return cells.isEmpty() ? null : cells.first();
            } catch (Exception ignored) {
                Logger.info(TAG, ignored.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void store(Context ctx, Cell prog, String plainText) {
        this.model = ExpressionUtils.copy(prog);
        this.expression = plainText;
        ClipboardUtils.copyToClipboard(ctx, "Ncalc fx expression", plainText);
        saveToStorage(ctx);
    }

    // The stored model is returned only while the clipboard still holds the text copied with it.
    @Override
    public Cell read(Context ctx) {
        CharSequence textInClip = ClipboardUtils.getClipboardText(ctx);
        if (textInClip == null || !textInClip.toString().equals(this.expression) || this.model == null) {
            return null;
        }
        return this.model.copy();
    }

    @Override
    public void restore(Context ctx) {
        JavaSerialDatabase storage = new JavaSerialDatabase(ctx);
        ThreadUtils.executeInBackground(() -> {
            loadState(storage);
        });
    }

    @Override
    public void clear() {
        // Only the in-memory fields are reset; the system clipboard and the saved state stay as
        // they are until refresh saves the nulls as empty values.
        this.expression = null;
        this.model = null;
    }

    @Override
    public void refresh(Context ctx) {
        saveToStorage(ctx);
    }

    public Cell get(Context ctx) {
        Cell data = read(ctx);
        return data != null ? data : parse(ClipboardUtils.getClipboardText(ctx));
    }

    public Cell parse(CharSequence text) {
        Cell prog;
        if (text != null && (prog = parseExpression(text.toString())) != null) {
            return prog;
        }
        if (text != null) {
            // Only plain spaces are removed, so 1 000.5 becomes 1000.5 before parseDecimal, while
            // tabs remain.
            return ExpressionConverter.parseDecimal(text.toString().replace(" ", ""));
        }
        return null;
    }
}
