package qualatra.repository;

import qualatra.util2.FileUtils;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

/**
 * Where formula files (images, the download-all archives) are fetched from. The path is a list of segments, e.g.
 * [formulas, math, images, en, quad.jpg]; the file is written to target.
 */
public interface FormulaRepository {

    /**
     * Downloads the file at path into target, then calls onSuccess with target, or onError on failure.
     * progress may be null.
     */
    void download(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError,
                  FileUtils.ProgressListener progress);
}
