// Stand-in for Cloud Storage for Firebase (com.google.firebase.storage.StorageReference): a path in a bucket that
// does not exist here, so every download fails and leaves the file untouched.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath())));
    }
}
