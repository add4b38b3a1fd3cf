/*
 * Adds clipboard, persistence, navigation and read-only handling on top of the gesture editor.
 * Each constructor creates a persister bound to this view, which the save, restore and load
 * methods delegate to. It also creates a clipboard helper shared by cut, copy and paste. Pastes
 * from the context menu are rerouted to the class's own paste, and volume and tab keys are
 * intercepted in onKeyDown. Read-only mode removes the key listener and later restores it.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.Layout;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;

import qualatra.clip.ClipboardHelper;
import qualatra.clip.EditTextPersister;
import qualatra.clip.PreferenceSaver;
import qualatra.document.TextPosition;
import qualatra.editor.EditorCommands;

import java.io.ObjectStreamException;
import java.nio.Buffer;
import java.nio.LongBuffer;

/**
 * Editor that adds cut, copy, paste, text insertion, line navigation and a read-only mode
 */
public abstract class EditActionSupportEditor extends GestureSupportEditor {

    private String encodedKeyH = "X19fYnZqeGJF";
    /**
     * Holds the key listener while the editor is read-only, and is null whenever it is editable.
     */
    private KeyListener savedKeyListener;
    public String encodedKeyG = "X19fRGRMdkdVRklIdQ==";
    protected StackTraceElement stackTraceRef;
    private ClipboardHelper clipboard;
    private ObjectStreamException streamError;
    private PreferenceSaver actionHandler;
    private String encodedKeyI = "X19fUkxDY2VTdVRHTEtpU1U=";
    private Buffer pendingBuffer;

    public EditActionSupportEditor(Context context) {
        super(context);
        initActions(context);
    }

    public EditActionSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initActions(context);
    }

    public EditActionSupportEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initActions(context);
    }

    public LongBuffer findLongBuffer() {
        return null;
    }

    private void initActions(Context context) {
        actionHandler = new EditTextPersister(this);
        clipboard = new ClipboardHelper(context);
    }

    @Override
    public void saveState() {
        actionHandler.save();
    }

    @Override
    public void restoreState() {
        actionHandler.restore();
    }

    @Override
    public void saveStateTo(SharedPreferences p) {
        actionHandler.saveTo(p);
    }

    @Override
    public void convertToUpperCase() {
        EditorCommands.convertToUpperCase(this);
    }

    @Override
    public void convertToLowerCase() {
        EditorCommands.convertToLowerCase(this);
    }

    @Override
    public TextPosition getPosition(int lineIndex, int lineOffset) {
        TextPosition position = null;
        if (getLayout() == null)
            return null;
        // lineIndex is 1-based here; 0 or anything beyond getLineCount gives null.
        if (lineIndex > 0 && lineIndex <= getLineCount()) {
            // A negative line from lineManager is treated as having no layout line, so no position
            // is returned.
            int lineNumb = lineManager.getRealLine(lineIndex);
            if (lineNumb < 0) {
                return null;
            }
            int lineIndexOfT = getLayout().getLineStart(lineNumb);
            // lineOffset is a 1-based column: for a line starting at offset 40, lineOffset 3 gives
            // 42, and 0 or 1 both give 40.
            if (lineOffset > 0) {
                lineIndexOfT += lineOffset - 1;
            }
            if (lineIndexOfT > length()) {
                return null;
            }
            position = new TextPosition(lineNumb, lineOffset, lineIndexOfT);
        }
        return position;
    }

    private String normalizeLineEndings(CharSequence s) {
        // Only CRLF pairs are folded; a lone carriage return is kept as it is.
        return s.toString().replace("\r\n", "\n");
    }

    @Override
    public void loadStateFrom(SharedPreferences p) {
        actionHandler.loadFrom(p);
    }

    @Override
    public void gotoLine(int lineIndex) {
        int totalLine = getLineCount();
        // Unlike getPosition, lines are 0-based here, and out-of-range values are clamped to the
        // first or last line.
        lineIndex = Math.min(lineIndex, totalLine - 1);
        lineIndex = Math.max(0, lineIndex);
        Layout layout = getLayout();
        int height = layout.getHeight();
        int position;
        Rect r = new Rect();
        this.getGlobalVisibleRect(r);
        int rectHeight = r.height();
        position = layout.getLineTop(lineIndex);
        // Caps the scroll so the last screenful stays filled: with layout height 2000, visible
        // height 800 and line top 1500, the view scrolls to 1200. Text shorter than the view
        // scrolls straight to the line top.
        if (height - rectHeight >= 0) {
            position = Math.min(layout.getLineTop(lineIndex), height - rectHeight);
        }
        this.scrollTo(getScrollX(), position);

    }

    @Override
    public boolean cut() {
        // The platform cut runs first; the clipboard helper is used only when the context menu
        // action reports it was not handled.
        if (!onTextContextMenuItem(android.R.id.cut)) {
            int selectEnd = getSelectionEnd();
            int selectStart = getSelectionStart();
            // Needs a non-empty selection with a valid start; otherwise nothing is copied or
            // deleted, and false is returned.
            if (selectEnd != selectStart && selectStart >= 0) {
                CharSequence text = getText().subSequence(selectStart, selectEnd);
                clipboard.writeText(text);
                getText().delete(selectStart, selectEnd);
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void enableStateSaving() {
        actionHandler.enable();
    }

    @Override
    public void resetState() {
        actionHandler.reset();
    }

    @Override
    public void insert(CharSequence text) {
        // Inserts at the selection start without replacing the selection. No selection (-1)
        // becomes 0, and after inserting "abc" at 5 the cursor lands at 8.
        int index = Math.max(0, getSelectionStart());
        getText().insert(index, text);
        setSelection(index + text.length());
    }

    @Override
    public void duplicateSelection() {
        EditorCommands.duplicateSelection(this);
    }

    @Override
    public boolean copy() {
        // Same fallback order as cut, but the selected text stays in place.
        if (!onTextContextMenuItem(android.R.id.copy)) {
            int end = getSelectionEnd();
            int start = getSelectionStart();

            if (end != start && start >= 0) {
                CharSequence text = getText().subSequence(start, end);
                clipboard.writeText(text);
                return true;
            }
            return false;
        }
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // When enabled, volume-down moves the cursor one character left; at position 0 the
                // key falls through to the default handling.
                if (editorSettings.isVolumeKeyNavigationEnabled()) {
                    final int cursorPos = getSelectionStart();
                    if (cursorPos > 0) {
                        setSelection(cursorPos - 1);
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (editorSettings.isVolumeKeyNavigationEnabled()) {
                    // Volume-up moves one character right from the selection end, and likewise
                    // falls through at the end of the text.
                    final int cursorPos = getSelectionEnd();
                    if (cursorPos < length()) {
                        setSelection(cursorPos + 1);
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_TAB:
                if (editorSettings.useSpacesForTab()) {
                    // With spaces enabled and a width of 4, the key inserts four spaces at the
                    // cursor; the tab key is consumed either way.
                    int width = editorSettings.getTabWidth();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < width; i++) {
                        builder.append(" ");
                    }
                    insert(builder);
                } else {
                    insert("\t");
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setReadOnly(final boolean visible) {
        if (visible) {
            // Only the first call saves the listener, so a second read-only call does not
            // overwrite it with the null set below.
            if (savedKeyListener == null) {
                savedKeyListener = getKeyListener();
            }
            setKeyListener(null);
        } else {
            if (savedKeyListener != null) {
                setKeyListener(savedKeyListener);
                savedKeyListener = null;
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Paste goes to this class's paste, which never calls back here, so there is no loop;
        // other ids keep the platform behaviour.
        if (id == android.R.id.paste) {
            return paste();
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean paste() {
        CharSequence paste = clipboard.readText();
        if (paste != null) {
            // min and max order a selection made backwards and clamp -1 to 0, so a selection from
            // 10 back to 4 is replaced from 4 to 10.
            int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
            int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
            getText().delete(start, end);
            paste = normalizeLineEndings(paste);
            getText().insert(start, paste);
        } else {
            return false;
        }
        return true;
    }
}
