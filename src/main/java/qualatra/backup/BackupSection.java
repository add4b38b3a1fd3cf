package qualatra.backup;

import qualatra.json.JsonObject;
import qualatra.json.JsonException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public interface BackupSection {
    /**
     * The section key
     */
    String getKey();

    /**
     * The human-friendly section name
     */
    String getName();

    /**
     * Serialize to json
     */
    JsonObject toJson() throws Exception;

    /**
     * Deserialize
     */
    void fromJson(JsonObject json) throws JsonException, IOException;

    /**
     * Encodes the UTF-8 bytes of the text; reversed by {@link #decode(String)}.
     */
    default String encode(String arg) {
        return android.util.Base64.encodeToString(
                arg.getBytes(StandardCharsets.UTF_8),
                android.util.Base64.NO_WRAP
        );
    }

    default String decode(String arg) {
        return new String(android.util.Base64.decode(arg, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
