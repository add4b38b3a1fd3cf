/*
 * Reads a JSON response into a FlaggedString that pairs the reported version string with whether a
 * GET_PROPERTY feature is listed. Missing keys leave the empty-string and false defaults in place,
 * and any exception during parsing is logged and the values gathered up to that point are
 * returned.
 */
package qualatra.ignite2;

import qualatra.log.DebugLog;
import qualatra.model.FlaggedString;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ignite protocol version info parser.
 */
public class IgniteVersionParser {
    public static FlaggedString parse(JSONObject response) {
        String version = "";
        boolean getPropertySupported = false;
        try {
            if (response.has("data")) {
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    version = data.optString("igniteVersion", "");
                    if (data.has("features")) {
                        JSONArray features = data.optJSONArray("features");
                        if (features != null) {
                            // Scans from the last feature to the first and stops at the first
                            // match; the type comparison ignores case, so an entry
                            // {"type":"get_property"} also sets the flag to true.
                            for (int i = features.length() - 1; i >= 0; i--) {
                                JSONObject f = features.optJSONObject(i);
                                if (f.has("type")) {
                                    String featureType = f.optString("type", "");
                                    if ("GET_PROPERTY".equalsIgnoreCase(featureType)) {
                                        getPropertySupported = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.d("IgniteVersionParser: exception on parse: %s", e.getMessage());
        }
        return new FlaggedString(version, getPropertySupported);
    }
}
