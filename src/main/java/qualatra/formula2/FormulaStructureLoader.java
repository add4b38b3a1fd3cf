/*
 * Reads the math and physics structure assets and turns their JSON into trees of categories with
 * image profiles and per-locale sizes, and lists each set's supported languages as pairs. Each
 * public loader catches exceptions raised while reading and parsing, logs them and returns an
 * empty list, so a malformed file yields no data rather than partial data. buildCategory recurses
 * through nested items and shares the image-locale map and aspect-ratio object that toCategories
 * builds once.
 */
package qualatra.formula2;

import android.content.Context;

import qualatra.assetcache.AssetDecoder;
import qualatra.assets.AssetPath;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.model4.Category;
import qualatra.model4.Pair2;
import qualatra.model4.Profile;
import qualatra.model4.Size;
import qualatra.util2.Logger;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class FormulaStructureLoader {

    private static final String TAG = "FormulaStructureLoader";
    public static final String MATH = "math";
    public static final String PHYSICS = "physics";
    public static final String EMPTY = "";
    // Encoded asset paths of the formula structure files
    public static final AssetPath mathPath = new AssetPath(new byte[]{});
    public static final AssetPath physicsPath = new AssetPath(new byte[]{});
    protected StringBuffer buffer;
    protected Number number;
    protected Buffer byteBuffer;
    protected String text = "";

    private String label = "";



    /**
     * Only MATH and PHYSICS select a file; any other id, including null, returns an empty list
     * without reading assets.
     */
    public static List<Pair2> loadSupportedLanguages(Context context, String formulaId) {
        String assetPath = null;

        if (Objects.equals(formulaId, MATH)) {
            assetPath = mathPath.get();
        } else if (Objects.equals(formulaId, PHYSICS)) {
            assetPath = physicsPath.get();
        }

        if (assetPath == null) {
            return new ArrayList<Pair2>();
        }

        try {
            String fileContent = AssetDecoder.readAssetText(context.getAssets(), assetPath);
            JsonObject jsonObject = new JsonObject(fileContent);
            Map<String, Object> json = jsonObject.getJsonObject("supported_languages").toMap();

            // Each supported_languages entry becomes a pair of its key and the language part of
            // its value.
            return json.entrySet().stream().map(entry -> toLanguage(entry)).collect(Collectors.toList());
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            return new ArrayList<Pair2>();
        }
    }

    private static Pair2 toLanguage(Map.Entry<String, Object> entry) {

        String string = asString(entry.getValue());
        String languageBase;
        if (string.contains("-")) {
            // Example: a value de-AT gives de, while fr, which has no hyphen, stays fr.
            languageBase = string.split("-")[0];
        } else {
            languageBase = string;
        }
        return new Pair2(entry.getKey(), languageBase);
    }

    private static String asString(Object value) {
        // value must be non-null, or toString throws NullPointerException.
        return value.toString();
    }

    public static List<Category> loadMathFormulas(Context context) {


        List<Category> formulas;
        try {
            String fileContent = AssetDecoder.readAssetText(context.getAssets(), mathPath.get());
            JsonObject jsonObject = new JsonObject(fileContent);
            // formulas is assigned only after toCategories finishes, so an exception part way
            // through discards everything and the catch supplies an empty list.
            formulas = toCategories(jsonObject, MATH);
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            formulas = new ArrayList<>();
        }

        return formulas;
    }

    public static List<Category> loadPhysicsFormulas(Context context) {
        List<Category> formulas;
        try {
            String fileContent = AssetDecoder.readAssetText(context.getAssets(), physicsPath.get());
            JsonObject jsonObject = new JsonObject(fileContent);
            formulas = toCategories(jsonObject, PHYSICS);
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            formulas = new ArrayList<>();
        }

        return formulas;
    }

    private static List<Category> toCategories(JsonObject jsonObject, String id) throws JsonException {
        List<Category> categories2 = new ArrayList();
        Map<String, List<String>> imgLocale = new HashMap<>();
        // img_locale maps each image key to an array of locale strings, while img_ar maps a locale
        // to an object from image key to width:height text.
        JsonObject imgLocaleObject = jsonObject.getJsonObject("img_locale");
        JsonObject imgArObject = jsonObject.getJsonObject("img_ar");
        for (String key : imgLocaleObject.keySet()) {
            // Every array element is turned into text with toString, so the unchecked cast to a
            // list of strings holds.
            List<String> map = (List<String>) imgLocaleObject.getArray(key).toList().stream().map(item -> asString(item)).collect(Collectors.toList());
            imgLocale.put(key, map);
        }
        JsonArray categories = jsonObject.getArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            Category category = buildCategory(categories.getObject(i), id, imgLocale, imgArObject);
            category.setSubtitle(id);
            categories2.add(category);
        }
        return categories2;
    }

    private static Category buildCategory(JsonObject jsonObject, String id, Map<String, List<String>> imgLocale, JsonObject imgArObject) throws JsonException {
        Category category = new Category();
        category.setSubtitle(id);
        category.addName(jsonObject.getString("resid"));
        if (jsonObject.has("imgs")) {
            JsonArray activeImgs = jsonObject.getArray("imgs");
            for (int i = 0; i < activeImgs.length(); i++) {
                String activeImgKey = activeImgs.getString(i);
                // An image key missing from img_locale gets an empty locale list, so its profile
                // gets no sizes.
                List<String> locales = imgLocale.getOrDefault(activeImgKey, new ArrayList<>());
                Profile profile = new Profile(activeImgKey, locales);
                Iterator<String> it = locales.iterator();
                while (it.hasNext()) {
                    String locale = it.next();
                    if (locale.isEmpty()) {
                        locale = "";
                    }
                    String localeString = locale;
                    // A size is recorded only when img_ar has an object for this locale and that
                    // object has an entry for the image key.
                    if (imgArObject.has(localeString)) {
                        JsonObject imgArByLocale = imgArObject.getJsonObject(localeString);
                        if (imgArByLocale.has(activeImgKey)) {
                            String widthHeight = imgArByLocale.getString(activeImgKey);
                            // Example: 16:9 gives Size(16, 9); text without a colon or with
                            // non-numeric parts throws, which aborts the whole load in the public
                            // loader.
                            String[] split = widthHeight.split(":");
                            profile.putSize(locale, new Size(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                        }
                    }
                }
                category.addProfile(profile);
            }
        }
        if (jsonObject.has("items")) {
            JsonArray itemsArray = jsonObject.getArray("items");
            for (int i2 = 0; i2 < itemsArray.length(); i2++) {
                // Nested items reuse the same id and lookups, so every descendant carries the
                // set's subtitle.
                category.addChild(buildCategory(itemsArray.getObject(i2), id, imgLocale, imgArObject));
            }
        }
        return category;
    }
}
