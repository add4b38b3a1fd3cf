/*
 * Keeps an undo stack of snapshots of one EditText. The deque's front is the newest state: save
 * pushes there and restore pops from there, while trim drops from the back, so the oldest go first
 * once the limit is reached. The TextWatcher callbacks only mark the store dirty, and only after
 * enable has registered it; the restoring flag keeps restore's own setText from doing so.
 * Preference keys are the fixed names after a caller's prefix, so several fields can share one
 * preference file.
 */
package qualatra.clip;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Saved states (text and selection) of an edit field: save() keeps the current state when the text changed since
 * the last save, restore() puts the last saved state back. At most limit states are kept; the oldest go first.
 * The newest state can be written to and read from preferences under a key prefix.
 */
public class TextStateStore implements TextWatcher {
    private static final String KEY_TEXT = "text_state_text";
    private static final String KEY_START = "text_state_selection_start";
    private static final String KEY_END = "text_state_selection_end";

    private static final class State {
        final String text;
        final int selectionStart;
        final int selectionEnd;

        State(String text, int selectionStart, int selectionEnd) {
            this.text = text;
            this.selectionStart = selectionStart;
            this.selectionEnd = selectionEnd;
        }
    }

    private final EditText editText;
    private final Deque<State> states = new ArrayDeque<>();
    /**
     * Unbounded until setLimit, which raises 0 or a negative value to 1, so the newest state
     * always survives trimming.
     */
    private int limit = Integer.MAX_VALUE;
    private boolean enabled;
    private boolean dirty;
    private boolean restoring;

    public TextStateStore(EditText editText) {
        this.editText = editText;
    }

    /**
     * Starts watching the field for changes (once).
     */
    public void enable() {
        if (!enabled) {
            enabled = true;
            editText.addTextChangedListener(this);
            // The current text counts as unsaved, since nothing was watched before this call.
            dirty = true;
        }
    }

    public void setLimit(int limit) {
        this.limit = Math.max(1, limit);
        trim();
    }

    private void trim() {
        while (states.size() > limit) {
            states.removeLast();
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean canRestore() {
        return !states.isEmpty();
    }

    public void save() {
        Editable text = editText.getText();
        String current = text == null ? "" : text.toString();
        State last = states.peek();
        // Only the text is compared, so a change of selection alone adds no state, though dirty is
        // still cleared.
        if (last != null && last.text.equals(current)) {
            dirty = false;
            return;
        }
        states.push(new State(current, editText.getSelectionStart(), editText.getSelectionEnd()));
        trim();
        dirty = false;
    }

    public void restore() {
        // pop throws NoSuchElementException on an empty stack, so callers check canRestore first;
        // the popped state is gone, so the next restore reaches the one before it.
        State state = states.pop();
        restoring = true;
        try {
            editText.setText(state.text);
            int length = editText.length();
            // clamp keeps both ends inside the new text: with length 5, a stored 7 becomes 5 and
            // -1 becomes 0.
            editText.setSelection(clamp(state.selectionStart, length), clamp(state.selectionEnd, length));
        } finally {
            restoring = false;
        }
        dirty = false;
    }

    private static int clamp(int value, int length) {
        return Math.max(0, Math.min(value, length));
    }

    public void reset() {
        states.clear();
        dirty = true;
    }

    public void saveTo(SharedPreferences.Editor editor, String prefix) {
        State state = states.peek();
        if (state == null) {
            // Removing the keys keeps an older written state from being loaded later.
            editor.remove(prefix + KEY_TEXT).remove(prefix + KEY_START).remove(prefix + KEY_END);
            return;
        }
        editor.putString(prefix + KEY_TEXT, state.text)
                .putInt(prefix + KEY_START, state.selectionStart)
                .putInt(prefix + KEY_END, state.selectionEnd);
    }

    public void loadFrom(SharedPreferences preferences, String prefix) {
        String text = preferences.getString(prefix + KEY_TEXT, null);
        if (text != null) {
            // The loaded state goes on top of any states already held; missing selection keys
            // default to 0.
            states.push(new State(text, preferences.getInt(prefix + KEY_START, 0), preferences.getInt(prefix + KEY_END, 0)));
            trim();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!restoring) {
            dirty = true;
        }
    }
}
