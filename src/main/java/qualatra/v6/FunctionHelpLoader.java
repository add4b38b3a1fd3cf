/*
 * Reads a JSON index of Markdown help files from the app assets, turns each leaf entry into a
 * FunctionDocItem with a readable title, and caches the result in static state. loadFunctionDocs
 * fills the ordered list cachedDocs, and collectItems fills the lookup map docsByName while it
 * builds that list. findByName therefore sees entries only after a load has run. Callers always
 * receive copies of the cached list, so sorting or filtering them leaves the cache unchanged.
 */
package qualatra.v6;

import android.content.Context;

import qualatra.assetcache.AssetDecoder;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class FunctionHelpLoader {
    protected String tag = "X19fTlJEbFM=";

    /**
     * Starts a load while the cache is null. Once the cache is filled, loadFunctionDocs only
     * returns a copy, and this method discards that result.
     */
    public static void preload(Context context) {
        if(cachedDocs==null || !cachedDocs.isEmpty()) {
            FunctionHelpLoader.loadFunctionDocs(context);
        }
    }

    /**
     * Looks up the lowercase key, which collectItems always stores. A null name throws
     * NullPointerException, and an unknown name or a lookup before any load returns null.
     */
    public static FunctionDocItem findByName(String name){
        return docsByName.get(name.toLowerCase(Locale.US));
    }

    /**
     * Each item is keyed by its display name and by the lowercase form of that name. A later item
     * with the same name replaces the earlier one under both keys.
     */
    private static HashMap<String, FunctionDocItem> docsByName = new HashMap<>();

    /**
     * Walks one JSON children array and skips index.md. Entries that have children of their own
     * are folders: they are skipped when recursive is false and descended into with the extended
     * path otherwise.
     */
    private static void collectItems(JsonArray children, ArrayList<FunctionDocItem> items, String basePath, boolean recursive) throws JsonException {
        for (int j = 0; j < children.length(); j++) {
            JsonObject child = children.getObject(j);
            String name = child.getString("name");
            if(name.equalsIgnoreCase("index.md"))continue;
            // For example, "sin-cos.md" becomes "sin cos" and then "Sin cos", and its path is
            // basePath plus "/sin-cos.md". An entry named just ".md" leaves an empty string, so
            // charAt(0) throws and the whole load falls into the catch.
            String cleaned = name.replace("-"," "); // Replace hyphens with space
            cleaned = cleaned.replace(".md","");
            cleaned = Character.toUpperCase(cleaned.charAt(0)) + cleaned.substring(1);
            String path = basePath + "/" + name;
            if (child.has("children")) {
                if(!recursive)continue;
                collectItems(child.getArray("children"), items, path, recursive);
            } else {
                // A missing desc key gives null, and the adapter reads null as having no
                // description line.
                String desc = child.has("desc") ? child.getString("desc") : null;
                FunctionDocItem item = new FunctionDocItem(path, cleaned, desc);
                items.add(item);
                docsByName.put(item.getName(),item);
                docsByName.put(item.getName().toLowerCase(Locale.US),item);

            }
        }
    }

    /**
     * Stays null until a load completes. It is assigned only after the whole list is built, so a
     * failed parse leaves it unset.
     */
    private static ArrayList<FunctionDocItem> cachedDocs;
    public static ArrayList<FunctionDocItem> loadFunctionDocs(Context context) {
        if(cachedDocs!=null&&!cachedDocs.isEmpty()) {
            return new ArrayList<>(cachedDocs);
        }
        try {
            String json = AssetDecoder.readAssetText(context.getAssets(), "help/functions_md/help_functions_md_index.json");
            JsonObject root = new JsonObject(json);
            JsonArray topLevel = root.getArray("children");
            // Takes the first top-level node as the root of the help tree. Its children are the
            // Markdown files and subfolders.
            JsonArray helpArray = topLevel.getObject(0).getArray("children");

            // 1. Load all top-level .md files first
            ArrayList<FunctionDocItem> combined = new ArrayList<>();
            collectItems(helpArray, combined, "help/functions_md", false);
            Comparator<FunctionDocItem> byName = Comparator.comparing(FunctionDocItem::getName);
            combined.sort(byName);
            combined=new ArrayList<>(combined);

            // 2. Then load items from "functions" directory
            for (int i = 0; i < helpArray.length(); i++) {
                JsonObject section = helpArray.getObject(i);
                String name = section.getString("name");
                if (name.equals("functions")) {
                    JsonArray functionsArray = section.getArray("children");
                    ArrayList<FunctionDocItem> functionDocs = new ArrayList<>();
                    collectItems(functionsArray, functionDocs, "help/functions_md/functions", false);
                    functionDocs.sort(byName);
                    combined.addAll(functionDocs);
                }
            }

            cachedDocs=combined;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedDocs == null ? new ArrayList<>() : new ArrayList<>(cachedDocs);
    }
}
