package qualatra.commands;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.keycommand.KeyCodes;
import qualatra.keymap.KeymapCommandSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The commands of one keyboard model. A key press runs the first command bound to its key
 * combination; keymap files hold, per command id, the list of its combinations.
 */
public class BaseKeyboard implements KeymapCommandSource {
    private final List<BaseListener> commands = new ArrayList<>();

    public void addCommand(BaseListener command) {
        commands.add(command);
    }

    @Override
    public List<BaseListener> getCommands() {
        return commands;
    }

    @Override
    public boolean handle(KeyCodes keyCodes, KeyAction action) {
        for (BaseListener command : commands) {
            if (command.getShortcuts().contains(keyCodes)) {
                command.install(action);
                return true;
            }
        }
        return false;
    }

    /**
     * Writes every command's combinations into the given keyMap object.
     */
    @Override
    public void readFrom(JsonObject json) throws JsonException {
        for (BaseListener command : commands) {
            JsonArray keys = new JsonArray();
            for (KeyCodes keyCodes : command.getShortcuts()) {
                keys.add(keyCodes.toString());
            }
            json.put(command.getId(), keys);
        }
    }

    /**
     * Replaces the combinations of every command the keyMap object names.
     */
    @Override
    public void writeTo(JsonObject json) throws JsonException {
        for (BaseListener command : commands) {
            if (!json.has(command.getId())) {
                continue;
            }
            JsonArray keys = json.getArray(command.getId());
            List<KeyCodes> shortcuts = new ArrayList<>();
            for (int i = 0; i < keys.length(); i++) {
                KeyCodes keyCodes = KeyCodes.parse(keys.getString(i));
                if (keyCodes != null) {
                    shortcuts.add(keyCodes);
                }
            }
            command.setShortcuts(shortcuts);
        }
    }
}
