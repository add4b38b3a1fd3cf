// Stand-in for Cloud Firestore (com.google.firebase.firestore.CollectionReference): an in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CollectionReference {
    private final String path;
    private final List<DocumentReference> documents = new ArrayList<>();

    CollectionReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Stores the data under a new random id; the task succeeds with the new document. */
    public synchronized Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        DocumentReference document = new DocumentReference(path + "/" + id, id, data);
        documents.add(document);
        return Tasks.forResult(document);
    }

    /** Stand-in only (the SDK has no such call): the documents added so far, oldest first. */
    public synchronized List<DocumentReference> getAddedDocuments() {
        return new ArrayList<>(documents);
    }
}
