/*
 * Holds the data of one loaded animation: frame range and rate, layers with an id index,
 * precomposition layers by reference id, fonts, glyph images, characters, bounds and text runs. A
 * loader fills it with a single init call after construction. Until then, the collection and
 * bounds getters return null. Duration and frame helpers derive their values from the frame range,
 * and warnings and performance tracking are kept alongside.
 */
package qualatra.filter;

import android.graphics.Rect;

import qualatra.collections.GlyphMap;
import qualatra.collections.LayerMap;
import qualatra.layer.Layer;
import qualatra.text2.FontEntry;
import qualatra.text2.Glyph;
import qualatra.text2.TextRun;
import qualatra.utils.Logger;
import qualatra.utils.MathUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Composition {
    public float startFrame;
    public float endFrame;
    public float frameRate;
    /**
     * Counted apart from the warnings set: only addWarnings changes it, and addWarning leaves it
     * as is.
     */
    public int warningCount;
    public List<Layer> layers;
    public GlyphMap<Glyph> images;
    public Map<String, List<Layer>> precompLayers;
    public LayerMap<Layer> layerMap;
    public Map<String, FontEntry> characters;
    public Rect bounds;
    public List<TextRun> fontList;
    public final PerformanceTracker performanceTracker;
    public final HashSet<String> warnings;
    public boolean performanceEnabled;

    public Composition() {
        this.performanceTracker = new PerformanceTracker();
        this.warnings = new HashSet<>();
        // Only the tracker and the warning set are created here; every other reference waits for
        // init.
        this.warningCount = 0;
    }

    public void addWarning(String warning) {
        Logger.warning(warning);
        // The set keeps each distinct text once, while Logger.warning runs on every call,
        // including duplicates.
        this.warnings.add(warning);
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public GlyphMap<Glyph> getImages() {
        return this.images;
    }

    public float getDuration() {
        // Result is in milliseconds: span over rate gives seconds, times 1000, truncated by the
        // long cast. For example, frames 0 to 100 at 30 give 3333.33, returned as 3333.0. A rate
        // of 0 gives Long.MAX_VALUE for a positive span and 0 for an empty one.
        return (long) ((this.getFrameSpan() / this.frameRate) * 1000.0f);
    }

    public float getFrameSpan() {
        return this.endFrame - this.startFrame;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public Map<String, FontEntry> getCharacters() {
        return this.characters;
    }

    public float getProgress(float progress) {
        // Maps a progress value onto the frame range through MathUtils.lerp, with startFrame and
        // endFrame as the two ends.
        return MathUtils.lerp(this.startFrame, this.endFrame, progress);
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public Map<String, Asset> getFonts() {
        return this.fonts;
    }

    public Map<String, Asset> fonts;

    public List<Layer> getLayers() {
        return this.layers;
    }

    public TextRun findFont(String name) {
        // Linear scan in list order, so the first run whose matchesText accepts the name wins;
        // returns null when none does.
        int size = this.fontList.size();

        for (int i = 0; i < size; ++i) {
            TextRun font = this.fontList.get(i);
            if (font.matchesText(name)) {
                return font;
            }
        }

        return null;
    }

    public int getWarningCount() {
        return this.warningCount;
    }

    public PerformanceTracker getPerformanceTracker() {
        return this.performanceTracker;
    }

    public List<Layer> getPrecompLayers(String refId) {
        // Plain map lookup, so an unknown refId gives null.
        return this.precompLayers.get(refId);
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public boolean isPerformanceEnabled() {
        return this.performanceEnabled;
    }

    public void addWarnings(int warningStringCount) {
        this.warningCount += warningStringCount;
    }

    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers, LayerMap<Layer> layerMap, Map<String, List<Layer>> precompLayers, Map<String, Asset> fonts, GlyphMap<Glyph> images, Map<String, FontEntry> characters, List<TextRun> fontList) {
        // Each argument is assigned directly to its field, without copying or checking.
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precompLayers = precompLayers;
        this.fonts = fonts;
        this.images = images;
        this.characters = characters;
        this.fontList = fontList;
    }

    public Layer getLayer(long id) {
        return this.layerMap.get(id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator iterator = this.layers.iterator();

        while(iterator.hasNext()) {
            Layer layer = (Layer)iterator.next();
            // Each layer describes itself with a tab prefix, appended in list order under the
            // header line.
            sb.append(layer.describe("\t"));
        }

        return sb.toString();
    }

    public void setPerformanceEnabled(boolean performanceEnabled) {
        this.performanceEnabled = performanceEnabled;
    }

    public void setTrackingEnabled(boolean enabled) {
        // Forwards to the tracker and is independent of performanceEnabled, which is a flag held
        // only in this class.
        this.performanceTracker.setEnabled(enabled);
    }
}
