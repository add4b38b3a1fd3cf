package qualatra.loader;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

import qualatra.repository.FormulaRepository;
import qualatra.util2.FileUtils;
import qualatra.util2.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Fetches a content file (a help image) once through the content repository and keeps it in the
 * cache directory; later loads answer from the cache. The listener runs on the main thread and only
 * while it is still referenced.
 */
public class FileLoader {
    private static final String TAG = "FileLoader";
    private final FormulaRepository repository;
    private final File cacheDir;

    public FileLoader(FormulaRepository repository, File cacheDir) {
        this.repository = repository;
        this.cacheDir = cacheDir;
    }

    public void load(String path, FileUtils.ProgressListener progress, WeakReference<OnSuccessListener<File>> listener) {
        File target = new File(cacheDir, path);
        if (target.isFile() && target.length() > 0) {
            deliver(target, listener);
            return;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        repository.download(Arrays.asList(path.split("/")), target,
                file -> deliver(file, listener),
                error -> Logger.errorThrowable(TAG, error),
                progress);
    }

    private static void deliver(File file, WeakReference<OnSuccessListener<File>> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            OnSuccessListener<File> target = listener.get();
            if (target != null) {
                target.onSuccess(file);
            }
        });
    }
}
