// Stand-in for Cloud Firestore (com.google.firebase.firestore.DocumentReference): one in-memory document.
package com.google.firebase.firestore;

public final class DocumentReference {
    private final String path;
    private final String id;
    private final Object data;

    DocumentReference(String path, String id, Object data) {
        this.path = path;
        this.id = id;
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        return id;
    }

    /** Stand-in only: the data the document was added with. */
    public Object getData() {
        return data;
    }
}
