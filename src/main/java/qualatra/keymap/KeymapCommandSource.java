/*
 * Contract for a keyboard's bindings: its listeners, key handling and JSON exchange. When saving,
 * KeymapLoader passes readFrom an empty object; when loading, it passes writeTo the stored one.
 */
package qualatra.keymap;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.keycommand.KeyCodes;

import java.util.List;

public interface KeymapCommandSource {
	List<BaseListener> getCommands();

	boolean handle(KeyCodes keyCodes, KeyAction action);

	void readFrom(JsonObject json) throws JsonException;

	void writeTo(JsonObject json) throws JsonException;
}
