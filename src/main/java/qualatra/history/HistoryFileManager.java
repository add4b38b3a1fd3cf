/*
 * Stores history as one file per entry in a directory. Each file is named h_ plus the entry time
 * plus an extension from the subclass. HistoryManager is implemented by listing that directory
 * again on every call. Indexes are positions in the listing sorted by file name, and a cursor
 * index walks them for next and previous. Subclasses supply the extension and the file format
 * through readEntry and writeEntry.
 */
package qualatra.history;

import android.content.Context;

import qualatra.billing.LicenseManager;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenvalor.brigde.ContextProvider;

public abstract class HistoryFileManager implements HistoryManager<HistoryEntry> {
    private static final String DIR_NAME = "history";
    private static final String FILE_PREFIX = "h_";
    public ArrayStoreException arrayStoreError;
    protected AssertionError assertion;
    private int cursor = 0;
    private final File dir;
    public Void voidSlot;
    public String encodedBase = "X19fWHh3VUtvWE1fVWc=";
    public String encodedMid = "X19fZnBVUGp3eQ==";
    protected String encodedTail = "X19feWNfS2Zt";
    private AbstractMethodError abstractMethodError;

    /**
     * Uses a "history" folder under the app's internal files directory.
     */
    public HistoryFileManager(Context context) {
        this(new File(context.getFilesDir(), DIR_NAME));
    }

    /**
     * The directory is created when absent, and a failed mkdirs is not reported. Listing a missing
     * directory returns null, which every lister below treats as empty.
     */
    public HistoryFileManager(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private FileFilter extensionFilter() {
        return file -> HistoryFileManager.this.matchesExtension(file);
    }

    /**
     * Matches on the absolute path suffix, so only files ending with the subclass extension count
     * as history.
     */
    private boolean matchesExtension(File file) {
        return file.getAbsolutePath().endsWith(extension());
    }

    /**
     * Names compare character by character. Entries therefore sort by time only while timestamps
     * have the same number of digits; for example "h_1000" sorts before "h_999".
     */
    private static int compareNames(File file, File file2) {
        return file.getName().compareTo(file2.getName());
    }

    private void sortFiles(File[] fileArr) {
        Arrays.sort(fileArr, (file, file2) -> compareNames(file, file2));
    }

    /**
     * Files that fail to read are skipped after printing the stack trace, so the result can be
     * shorter than size().
     */
    @Override
    public ArrayList<HistoryEntry> loadAll() {
        ArrayList<HistoryEntry> arrayList = new ArrayList<>();
        if (dir.exists()) {
            File[] listFiles = dir.listFiles(extensionFilter());
            if (listFiles != null) {
                sortFiles(listFiles);
                for (File file : listFiles) {
                    try {
                        arrayList.add(readEntry(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Moves the cursor back to index 0 without touching any files.
     */
    @Override
    public void reset() {
        cursor = 0;
    }

    @Override
    public void clear() {
        File[] listFiles = dir.listFiles(extensionFilter());
        if (listFiles != null) {
            for (File file : listFiles) {
                file.delete();
            }
        }
        cursor = 0;
    }

    /**
     * Licensed users keep up to 1000 entries and others 15; add deletes the oldest files down to
     * this limit.
     */
    @Override
    public int maxSize() {
        if (LicenseManager.isLicensed(ContextProvider.getContext())) {
            return 1000;
        }
        return 15;
    }

    public abstract String extension();

    @Override
    public int getCursorIndex() {
        return cursor;
    }

    /**
     * An entry equal to the newest one (same input and output) is dropped. Otherwise its file is
     * written, the first sorted files are deleted until the count fits maxSize, and the cursor
     * moves to the last index. Two entries with the same millisecond time map to the same file
     * name, so the second overwrites the first.
     */
    @Override
    public void add(HistoryEntry historyEntry) {
        if (size() > 0 && historyEntry.equals(get(size() - 1))) {
            return;
        }
        writeEntry(fileFor(historyEntry), historyEntry);
        while (size() > maxSize()) {
            remove(0);
        }
        cursor = size() - 1;
    }

    /**
     * Lists and sorts the directory on each call. Returns null for an index past the end or for a
     * file that fails to read.
     */
    @Override
    public HistoryEntry get(int i) {
        File[] listFiles = dir.listFiles(extensionFilter());
        if (listFiles == null || listFiles.length <= i) {
            return null;
        }
        sortFiles(listFiles);
        File file = listFiles[i];
        try {
            return readEntry(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new, modifiable list in the order the file system lists the files, without
     * sorting, or an empty list on failure.
     */
    public List<File> listFiles() {
        try {
            File[] listFiles = dir.listFiles(extensionFilter());
            if (listFiles != null) {
                return new ArrayList<>(Arrays.asList(listFiles));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Moves forward and wraps around: with 3 entries and the cursor at 2, (2 + 1) % 3 gives 0.
     */
    @Override
    public HistoryEntry next() {
        if (size() == 0) {
            return null;
        }
        int size = (cursor + 1) % size();
        cursor = size;
        return get(size);
    }

    public File fileFor(HistoryEntry historyEntry) {
        return new File(dir, FILE_PREFIX + historyEntry.getTime() + extension());
    }

    /**
     * Adding size before the modulo keeps the index non-negative: with the cursor at 0 and 3
     * entries, (0 - 1 + 3) % 3 gives 2.
     */
    @Override
    public HistoryEntry previous() {
        if (size() == 0) {
            return null;
        }
        int cursor = this.cursor;
        this.cursor = ((cursor - 1) + size()) % size();
        return get(this.cursor);
    }

    public abstract HistoryEntry readEntry(File file) throws Exception;

    /**
     * i must be within the sorted listing; an index past the end throws
     * ArrayIndexOutOfBoundsException instead of returning false.
     */
    @Override
    public boolean remove(int i) {
        File[] listFiles = dir.listFiles(extensionFilter());
        if (listFiles == null) {
            return false;
        }
        sortFiles(listFiles);
        File file = listFiles[i];
        return file.exists() && file.delete();
    }

    /**
     * Rebuilds the file name from the entry time the same way fileFor does, so no file has to be
     * read to find the match.
     */
    @Override
    public boolean remove(HistoryEntry historyEntry) {
        File file = new File(dir, FILE_PREFIX + historyEntry.getTime() + extension());
        return file.exists() && file.delete();
    }

    /**
     * Counts matching files on disk, which costs a directory listing on every call.
     */
    @Override
    public int size() {
        File[] listFiles = dir.listFiles(extensionFilter());
        if (listFiles == null) {
            return 0;
        }
        return listFiles.length;
    }

    public abstract void writeEntry(File file, HistoryEntry historyEntry);
}
