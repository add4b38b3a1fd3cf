package qualatra.keycommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One keymap command: an id saved in keymap files, a title the keymap editor shows, the view id of
 * the calculator key it stands for (if any) and the key combinations that run it.
 */
public abstract class BaseListener {
    private final String id;
    private final String title;
    private Integer viewId;
    private final List<KeyCodes> shortcuts = new ArrayList<>();

    public BaseListener(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Runs the command for a key press.
     */
    public abstract void install(KeyAction action);

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return title;
    }

    public Integer getViewId() {
        return viewId;
    }

    public BaseListener withViewId(int viewId) {
        this.viewId = viewId;
        return this;
    }

    public BaseListener withShortcut(KeyCodes keyCodes) {
        shortcuts.add(keyCodes);
        return this;
    }

    public BaseListener withShortcuts(KeyCodes... keyCodes) {
        shortcuts.addAll(Arrays.asList(keyCodes));
        return this;
    }

    public List<KeyCodes> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<KeyCodes> keyCodes) {
        shortcuts.clear();
        shortcuts.addAll(keyCodes);
    }
}
