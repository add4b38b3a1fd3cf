/*
 * Keeps scan history on disk under one directory: each entry is a JSON text file named from its
 * timestamp, and each thumbnail is a JPEG under an images subfolder. saveImageEntry writes the
 * thumbnail and returns a new entry, which save then serializes. listAll and load feed the
 * adapter, and delete2 and clearAll remove files. The constructor creates the directory if it is
 * absent.
 */
package qualatra.history4;

import android.content.Context;
import android.graphics.Bitmap;

import qualatra.imaging.BitmapScaler;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.reporting.ErrorReporter;
import qualatra.util5.FileUtils;
import qualatra.util2.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryStorage {
    public String unusedKeyG = "X19fUndZbXJ1";
    public String unusedKeyH = "X19fUVNkaktEY0Rm";

    public final File directory;

    public HistoryStorage(Context context) {
        // Places the store under the app's private files directory.
        this(new File(context.getFilesDir(), "velnolix/scanhistory"));
    }

    public HistoryStorage(File directory) {
        this.directory = directory;
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public void save(HistoryEntry entry) {
        File file = fileFor(entry);
        write(file, entry);
    }

    /**
     * Empties the images folder first, then deletes every file in the base directory that ends in
     * the history suffix; the folders themselves stay.
     */
    public void clearAll() {
        File dir = new File(this.directory, "images");
        if (dir.exists()) {
            File[] files = dir.listFiles();
            // Delete all image files first
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        // Now delete the history files in the base dir
        File[] allFiles = directory.listFiles(historyFileFilter());
        if (allFiles != null) {
            for (File file : allFiles) {
                file.delete();;
            }
        }
    }

    public String getFileSuffix() {
        return ".scanhistory";
    }

    public File fileFor(HistoryEntry entry) {
        // Example: an entry with time 42 maps to h_42.scanhistory in the store directory. Entries
        // with equal times map to the same file, so a later save overwrites the earlier one.
        return new File(directory, "h_" + entry.getTime() + getFileSuffix());
    }

    /**
     * Names the image after the current milliseconds, scales the bitmap through BitmapScaler with
     * 200 and writes it as JPEG at quality 90. The returned entry is not stored yet; save must be
     * called to write its history file.
     */
    public HistoryEntry saveImageEntry(Bitmap bitmap, String latex, List<String> allLatex) throws IOException {
        String relativeImageDir = "images/" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(directory, relativeImageDir);
        imageFile.getParentFile().mkdirs();
        imageFile.createNewFile();
        FileOutputStream imageFileWriter = new FileOutputStream(imageFile);
        Bitmap scaledThumbnail = BitmapScaler.scale(bitmap, 200);
        scaledThumbnail.compress(Bitmap.CompressFormat.JPEG, 90, imageFileWriter);
        imageFileWriter.close();
        return new HistoryEntry(relativeImageDir, latex);
    }

    public final FileFilter historyFileFilter() {
        return file -> {
            return isHistoryFile(file);
        };
    }

    public final boolean isHistoryFile(File file) {
        // Only the ending of the path is checked; the file's content is not looked at.
        return file.getAbsolutePath().endsWith(getFileSuffix());
    }

    public List<File> listAll() {
        try {
            // Returns a mutable ArrayList so the adapter can remove rows from it. A null from
            // listFiles or any exception yields an empty list, and the order is whatever listFiles
            // gives, which is not sorted.
            File[] files = this.directory.listFiles(historyFileFilter());
            if (files != null) {
                return new ArrayList<>(Arrays.asList(files));
            }
        } catch (Exception ex) {
            Logger.errorThrowable("class_wKAqhbnMIgpjMCohEwdu_QLvrahZLw", ex);
        }
        return new ArrayList<>();
    }

    public File imageFileFor(HistoryEntry entry) {
        return new File(directory, entry.getRelativeImagePath());
    }

    public HistoryEntry load(File f) throws Exception {
        // Reads the file as UTF-8 and parses it; any read or parse failure propagates to the
        // caller, which in the adapter is logged.
        String content = FileUtils.readTextUtf8(f);
        Element2 el = new JsonObject(content).getElement();
        var entry = new HistoryEntry(el);
        return entry;
    }

    public boolean delete2(HistoryEntry entry) {
        File imageFile = imageFileFor(entry);
        File file = fileFor(entry);
        // && short-circuits: the history file is deleted only if deleting the image returned true,
        // and the result is true only when both deletes succeeded.
        return imageFile.delete() && file.delete();
    }

    /**
     * Creates the parent folder, then writes the JSON as UTF-8. Failures are logged and reported
     * but never thrown, so save gives its caller no sign of failure.
     */
    public void write(File f, HistoryEntry entry) {
        var map = new Element2();
        entry.saveToMap(map);
        try {
            f.getParentFile().mkdirs();
            FileUtils.writeText(f, new JsonObject(map).toString(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.errorThrowable("class_wKAqhbnMIgpjMCohEwdu_QLvrahZLw", e);
            ErrorReporter.report(e);
        }
    }
}
