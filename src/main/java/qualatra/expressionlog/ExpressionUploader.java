/*
 * Keeps a bounded log of result cells in one shared instance, in the order they arrive, plus a
 * static image folder that callers set and read.
 */
package qualatra.expressionlog;

import qualatra.calc.settings.Cell;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the most recent results the calculators showed, and the folder for their images.
 */
public final class ExpressionUploader {

    private static final int MAX_ENTRIES = 20;

    private static final ExpressionUploader instance = new ExpressionUploader();

    private static File imageDir;

    private final ArrayDeque<Cell> entries = new ArrayDeque<>();

    private ExpressionUploader() {
    }

    public static ExpressionUploader getInstance() {
        return instance;
    }

    public static void setImageDir(File dir) {
        imageDir = dir;
    }

    public static File getImageDir() {
        return imageDir;
    }

    /**
     * Null is ignored; once 20 entries are held, the oldest is dropped before appending, so the
     * log never grows past MAX_ENTRIES.
     */
    public synchronized void addKeyboard(Cell items) {
        if (items == null) {
            return;
        }
        if (entries.size() == MAX_ENTRIES) {
            entries.removeFirst();
        }
        entries.addLast(items);
    }

    /**
     * Returns a snapshot list, oldest first; the cells in it are the same objects the log holds.
     */
    public synchronized List<Cell> getEntries() {
        return new ArrayList<>(entries);
    }
}
