package qualatra.backup;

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
    qualatra.V8.d toJson() throws Exception;

    /**
     * Deserialize
     */
    void fromJson(qualatra.V8.d json) throws qualatra.V8.c, IOException;

    /**
     * Encodes the UTF-8 bytes of the text; reversed by {@link #decode(String)}.
     */
    default String encode(String arg) {
        return qualatra.hb.b.i(
                arg.getBytes(StandardCharsets.UTF_8),
                2
        );
    }

    default String decode(String arg) {
        return new String(qualatra.hb.b.a(arg));
    }
}
