/*
 * Holds one history record: a timestamp, an image path relative to the storage directory and the
 * LaTeX blocks found in that image. Entries come either from direct construction, where a single
 * string becomes a one-element list, or from a parsed JSON element. saveToMap writes them back
 * out, and equality and hashing use all three fields.
 */
package qualatra.history4;

import qualatra.json.Element2;
import qualatra.json.JsonArray;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class HistoryEntry {
    public String unusedKeyD = "X19fbURDUllsbw==";
    public String unusedKeyE = "X19feHNpb3dCSGRWRm9KVUY=";
    public String unusedKeyF = "X19fc0JEdkRqZXBQRGdV";

    /**
     * Also names the history file, so two entries with the same time share one file.
     */
    public Long time;
    public String relativeImagePath;

    public List<String> detectedLatexBlocks;

    public HistoryEntry(String relativeImagePath, String detectedLatexBlocks) {
        // Stamps the entry with the current wall-clock time in milliseconds.
        this(relativeImagePath, detectedLatexBlocks, System.currentTimeMillis());
    }

    public HistoryEntry(String relativeImagePath, String detectedLatexBlocks, Long time) {
        this.relativeImagePath = relativeImagePath;
        // Wraps the one string in a fixed-size list, so add or remove on it would throw.
        this.detectedLatexBlocks = Arrays.asList(detectedLatexBlocks);
        this.time = time;
    }

    public HistoryEntry(Element2 element) {
        element.requireKeys("time", "relativeImagePath");
        this.time = element.getLong("time");
        this.relativeImagePath = Objects.requireNonNull(element.getString("relativeImagePath"));
        // The single-string key detectedLatex takes precedence over the detectedLatexBlocks array.
        // Because saveToMap writes only the array, a loaded single-string entry is saved back in
        // array form.
        if (element.has("detectedLatex")) {
            this.detectedLatexBlocks = Arrays.asList(element.getString("detectedLatex"));
        } else {
            this.detectedLatexBlocks = element.getArray("detectedLatexBlocks").stream().map(e -> castToString(e)).collect(Collectors.toList());
        }
    }

    /**
     * Unchecked cast: a non-string array element throws ClassCastException while the list is being
     * collected.
     */
    public static String castToString(Object o) {
        return (String) o;
    }

    public List<String> getDetectedLatexBlocks() {
        return detectedLatexBlocks;
    }

    public String getRelativeImagePath() {
        return relativeImagePath;
    }

    public Long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryEntry that = (HistoryEntry) o;
        return Objects.equals(relativeImagePath, that.relativeImagePath) && Objects.equals(detectedLatexBlocks, that.detectedLatexBlocks) && Objects.equals(time, that.time);
    }

    public void saveToMap(Element2 element) {
        element.put("time", time);
        element.put("relativeImagePath", relativeImagePath);
        var array = new JsonArray();
        detectedLatexBlocks.forEach(array::add);
        element.put("detectedLatexBlocks", array);
    }

    @Override
    public int hashCode() {
        return Objects.hash(relativeImagePath, detectedLatexBlocks, time);
    }
}
