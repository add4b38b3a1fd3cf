/*
 * Turns colour theme JSON files from the app's assets into EditorTheme objects. loadTheme opens a
 * file under FOLDER and hands its text to parseTheme. parseTheme starts from a new EditorTheme's
 * default colours and overrides them from the workbench colours and from the token colour rules,
 * which applyScope matches by scope. parseColor converts the hex colour strings into Android ARGB
 * integers.
 */
package qualatra.cache2;

import android.content.Context;

import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.theme.EditorTheme;
import qualatra.util2.FileUtils;
import qualatra.util2.Logger;

import java.io.InputStream;

/**
 * Reads the editor themes: VS Code colour themes in the assets folder themes/vscode, one JSON file each
 * ("name", "colors" by workbench key, "tokenColors" by TextMate scope).
 */
public final class ThemeLoader {
    private static final String TAG = "ThemeLoader";
    public static final String FOLDER = "themes/vscode";

    private ThemeLoader() {
    }

    /**
     * The theme in the given file of the folder, or null when it cannot be read.
     */
    public static EditorTheme loadTheme(Context context, String fileName) {
        // The stream is closed by try-with-resources; any failure, such as a missing file, bad
        // JSON or a malformed colour, is logged and turned into null.
        try (InputStream in = context.getAssets().open(FOLDER + "/" + fileName)) {
            return parseTheme(fileName, FileUtils.readText(in));
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            return null;
        }
    }

    public static EditorTheme parseTheme(String key, String json) throws Exception {
        JsonObject root = new JsonObject(json);
        EditorTheme theme = new EditorTheme();
        theme.setKey(key);
        // The key, which loadTheme passes as the file name, doubles as the name when the JSON has
        // none.
        theme.setName(root.has("name") ? root.getString("name") : key);
        if (root.has("colors")) {
            JsonObject colors = root.getJsonObject("colors");
            theme.setBackgroundColor(color(colors, "editor.background", theme.getBackgroundColor()));
            theme.setTextColor(color(colors, "editor.foreground", theme.getTextColor()));
            // The panel colour prefers panel.background, then sideBar.background, then the theme's
            // current panel colour.
            int panel = color(colors, "panel.background", color(colors, "sideBar.background", theme.getPanelStyle().getColor()));
            theme.setPanelStyle(new EditorTheme.Style(panel));
        }
        if (root.has("tokenColors")) {
            JsonArray tokens = root.getArray("tokenColors");
            for (int i = 0; i < tokens.length(); i++) {
                JsonObject token = tokens.getObject(i);
                // Rules without a scope, settings or a foreground colour are skipped; a later rule
                // overwrites the colour an earlier one set for the same category.
                if (!token.has("scope") || !token.has("settings")) {
                    continue;
                }
                JsonObject settings = token.getJsonObject("settings");
                if (!settings.has("foreground")) {
                    continue;
                }
                int foreground = parseColor(settings.getString("foreground"));
                Object scope = token.get("scope");
                if (scope instanceof JsonArray) {
                    JsonArray scopes = (JsonArray) scope;
                    for (int j = 0; j < scopes.length(); j++) {
                        applyScope(theme, scopes.getString(j), foreground);
                    }
                } else {
                    // A scope given as one string may list several scopes separated by commas,
                    // e.g. "comment, string.quoted" applies the colour to both.
                    for (String one : String.valueOf(scope).split(",")) {
                        applyScope(theme, one.trim(), foreground);
                    }
                }
            }
        }
        return theme;
    }

    /**
     * Only the first matching test applies, and scopes that match none are ignored; "keyword" and
     * "storage" must match exactly while the others match by prefix, so "keyword.operator" sets
     * nothing.
     */
    private static void applyScope(EditorTheme theme, String scope, int color) {
        if (scope.startsWith("comment")) {
            theme.setCommentColor(color);
        } else if (scope.startsWith("string")) {
            theme.setStringColor(color);
        } else if (scope.startsWith("constant.numeric")) {
            theme.setNumberColor(color);
        } else if (scope.equals("keyword") || scope.startsWith("keyword.control") || scope.equals("storage")) {
            theme.setKeywordColor(color);
        } else if (scope.startsWith("entity.name.function") || scope.startsWith("support.function")) {
            theme.setFunctionColor(color);
        }
    }

    private static int color(JsonObject colors, String key, int fallback) throws Exception {
        return colors.has(key) ? parseColor(colors.getString(key)) : fallback;
    }

    /**
     * "#RGB", "#RRGGBB" or "#RRGGBBAA" (VS Code puts alpha last; Android first).
     */
    public static int parseColor(String text) {
        String hex = text.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        // The short form doubles each digit: "abc" becomes "aabbcc".
        if (hex.length() == 3) {
            hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
        }
        // Alpha is moved to the front: "11223344" becomes "44112233"; six digits get an opaque
        // "FF" prefix. Any other length, four digits included, is rejected.
        if (hex.length() == 8) {
            hex = hex.substring(6) + hex.substring(0, 6);
        } else if (hex.length() == 6) {
            hex = "FF" + hex;
        } else {
            throw new IllegalArgumentException("Not a colour: " + text);
        }
        // Parsed as a long because eight hex digits can exceed the int range; the cast keeps the
        // low 32 bits, so "FF112233" gives 0xFF112233, a negative int.
        return (int) Long.parseLong(hex, 16);
    }
}
