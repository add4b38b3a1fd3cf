/*
 * Resolves a font name to a Typeface by trying, in order, the fonts asset folder, the premium
 * asset folder, the bare asset path and a copy saved under the app's files directory, falling back
 * to monospace. getTypeface does this synchronously. getTypefaceAsync reports through a callback,
 * and when nothing local works it fetches the file from Firebase Storage into the files directory
 * on a pool thread, then loads it. Created typefaces live in one static map shared by both paths
 * and guarded by its own lock, so each asset or file is created once per process.
 */
package qualatra.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.MathContext;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FontLoader {
    private static String[] assetFonts;
    /**
     * Asset typefaces are keyed by their full asset path, such as 'fonts/x.ttf', and file
     * typefaces by file name only, so the same name from the two sources gets two entries. Failed
     * loads are never stored and are retried on the next call.
     */
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();
    private static final String fontsAssetDir = "fonts/";
    /**
     * Shares its value with fontsAssetDir but names a different place: a subfolder of
     * getFilesDir() rather than an asset folder.
     */
    private static final String fontsDir = "fonts/";
    private static final String premiumFontsDir = "fonts_premium/";
    /**
     * Four threads, so at most four downloads wait on their latch at once; further requests queue.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(4); // Thread pool

    private static Typeface loadFromAssets(Context ctx, String fontFileName) throws IOException {
        // Short-circuits the default name so it never reaches createFromAsset or the cache.
        if (fontFileName.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(fontFileName)) {
                try {
                    typefaceCache.put(fontFileName, Typeface.createFromAsset(ctx.getAssets(), fontFileName));
                } catch (Exception e) {
                    // Wrapping every failure as IOException lets callers fall through to the next
                    // source with a single catch.
                    throw new IOException("Could not get typeface '" + fontFileName +
                            "' because " + e.getMessage());
                }
            }
            return typefaceCache.get(fontFileName);
        }
    }

    public FileReader createReader(){
        return null;
    }

    private VirtualMachineError createError(){
        return null;
    }

    /**
     * Synchronized on the class, so it also waits while getTypefaceAsync runs. For 'x.ttf' it
     * tries 'fonts/x.ttf', then 'fonts_premium/x.ttf', then 'x.ttf', then filesDir/fonts/x.ttf. A
     * null, empty or 'monospace' name returns MONOSPACE without touching assets.
     */
    public static synchronized Typeface getTypeface(Context ctx, String fontFileName) {
        if (fontFileName == null || fontFileName.isEmpty() || fontFileName.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }

        try {
            // First try to load from assets
            return loadFromAssets(ctx, fontsAssetDir + fontFileName);
        } catch (Exception e) {
            try {
                return loadFromAssets(ctx, premiumFontsDir + fontFileName);
            } catch (Exception e2) {
                try {
                    return loadFromAssets(ctx, fontFileName);
                } catch (Exception ignore) {

                    // Try to load from filesystem cache
                    try {
                        File fontsDirectory = new File(ctx.getFilesDir(), fontsDir);
                        File fontFile = new File(fontsDirectory, fontFileName);
                        // A missing or zero-length file is not loaded, and the method then returns
                        // MONOSPACE.
                        if (fontFile.exists() && fontFile.length() > 0) {
                            return loadFromFileCached(fontFile);
                        }
                    } catch (Exception e3) {
                        // Fall through to return default if local load fails
                    }

                    // Return default if everything fails
                    return Typeface.MONOSPACE;
                }


            }
        }
    }

    /**
     * Uses the same order as getTypeface. It calls back at once on the caller's thread when a
     * local source works; otherwise it starts a download and calls back later, with MONOSPACE if
     * the download fails.
     */
    public static synchronized void getTypefaceAsync(Context ctx, String fontFileName, FontCallback callback) {
        if (fontFileName == null || fontFileName.isEmpty() || fontFileName.equalsIgnoreCase("monospace")) {
            callback.onTypefaceLoaded(Typeface.MONOSPACE);
            return;
        }
        try {
            // First try to load from assets
            callback.onTypefaceLoaded(loadFromAssets(ctx,  fontsAssetDir + fontFileName));
            return;
        } catch (Exception e) {
            try {
                callback.onTypefaceLoaded(loadFromAssets(ctx,  premiumFontsDir + fontFileName));
                return;
            } catch (Exception e2) {
                try {
                    callback.onTypefaceLoaded(loadFromAssets(ctx, fontFileName));
                    return;
                } catch (Exception e3) {

                    // Try to load from filesystem cache
                    try {
                        File fontsDirectory = new File(ctx.getFilesDir(), fontsDir);
                        File fontFile = new File(fontsDirectory, fontFileName);
                        if (fontFile.exists() && fontFile.length() > 0) {
                            // The local sources call back on the caller's thread while the class
                            // lock is still held.
                            callback.onTypefaceLoaded(loadFromFileCached(fontFile));
                            return;
                        }
                    } catch (Exception e4) {
                        // Fall through to download if local load fails
                    }

                    // Download the font asynchronously
                    downloadFont(ctx, fontFileName, callback);
                }

            }

        }
    }

    /**
     * Public entry to the file cache, used by the download's complete listener.
     */
    public static Typeface loadTypeface(File font) throws IOException {
        return loadFromFileCached(font);
    }

    private static Typeface loadFromFileCached(File font) throws IOException {
        synchronized (typefaceCache) {
            // Keys by file name alone, so two files with the same name in different folders share
            // one entry, and the first one loaded wins.
            if (!typefaceCache.containsKey(font.getName())) {
                try {
                    typefaceCache.put(font.getName(), Typeface.createFromFile(font));
                } catch (Exception e) {
                    throw new IOException("Could not get typeface '" + font +
                            "' because " + e.getMessage());
                }
            }
            return typefaceCache.get(font.getName());
        }
    }

    public interface FontCallback {
        void onTypefaceLoaded(Typeface typeface);
    }

    public MathContext createMathContext(){
        return null;
    }

    /**
     * Returns false for every input without checking the files directory.
     */
    public static boolean isDownloaded(Context ctx, String fontFileName) {
        return false;
    }

    public static void downloadFont(Context ctx, String fontFileName, FontCallback callback) {
        final File filesDir = ctx.getFilesDir();
        executor.execute(new Runnable() {
            public void run() {
                try {
                    // The remote path is fonts/<name> under the default bucket's root, matching
                    // the local folder name.
                    StorageReference f = FirebaseStorage.getInstance()
                            .getReference().child("fonts").child(fontFileName);
                    // Create directory if it doesn't exist
                    File fontsDirectory = new File(filesDir, fontsDir);
                    // mkdirs returns false when the folder already exists, and its result is not
                    // checked.
                    fontsDirectory.mkdirs();
                    // Define target file
                    File target = new File(fontsDirectory, fontFileName);

                    // Counter to track download completion
                    final CountDownLatch latch = new CountDownLatch(1);

                    // A Tasks complete listener fires on failure as well as success. After a
                    // failed download, loadTypeface throws, the trace is printed, and the callback
                    // receives MONOSPACE. Counting the latch down twice leaves it at zero.
                    f.getFile(target)
                            .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                                @Override
                                public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                                    try {
                                        // The typeface is created from the saved file and cached
                                        // under its file name before the callback receives it.
                                        callback.onTypefaceLoaded(loadTypeface(target));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        callback.onTypefaceLoaded(Typeface.MONOSPACE);
                                    }
                                    latch.countDown();
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception exception) {
                                    latch.countDown();
                                }
                            }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                                public void onProgress(FileDownloadTask.TaskSnapshot taski) {
                                    // Report progress if needed
                                }
                            });

                    // Wait for download to complete with timeout
                    try {
                        // Only this pool thread waits. After 30 seconds await returns false, that
                        // result is ignored, and the download and its listeners carry on.
                        latch.await(30, TimeUnit.SECONDS); // 30 seconds timeout
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
