/*
 * Downloads a formula file from the default Firebase Storage bucket: the path segments become
 * nested child references, and the file is written to target. The outcome comes back through the
 * storage task's success and failure listeners.
 */
package qualatra.repository;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import qualatra.util2.FileUtils;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

/**
 * The formula files in the app's storage bucket, used when no formulas_url is configured.
 */
public class DefaultSource implements FormulaRepository {

    @Override
    public void download(List<String> path, File target, Consumer<File> onSuccess, Consumer<Exception> onError,
                         FileUtils.ProgressListener progress) {
        StorageReference reference = FirebaseStorage.getInstance().getReference();
        // Each segment adds one child level, so [formulas, math, a.jpg] resolves to
        // formulas/math/a.jpg in the bucket.
        for (String segment : path) {
            reference = reference.child(segment);
        }
        reference.getFile(target)
                .addOnSuccessListener(result -> onSuccess.accept(target))
                .addOnFailureListener(onError::accept);
    }
}
