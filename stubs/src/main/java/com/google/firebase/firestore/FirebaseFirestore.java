// Stands in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore): the server's
// small replacement. Documents (collection / id -> fields) are kept in memory for the process,
// where a test can read them, and each write is logged.
package com.google.firebase.firestore;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final String TAG = "FirebaseFirestore";
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    private static final Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();
    private static boolean failNext;

    private FirebaseFirestore() {
    }

    /** The instance. */
    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /** The collection at that path. */
    public CollectionReference collection(String collection) {
        return new CollectionReference(collection);
    }

    /** For tests: the stored fields of a document (a copy), or null if there is none. */
    public static synchronized Map<String, Object> document(String collection, String id) {
        Map<String, Map<String, Object>> docs = store.get(collection);
        Map<String, Object> fields = docs == null ? null : docs.get(id);
        return fields == null ? null : Collections.unmodifiableMap(new HashMap<>(fields));
    }

    /** For tests: the ids of the stored documents of a collection. */
    public static synchronized java.util.Set<String> documentIds(String collection) {
        Map<String, Map<String, Object>> docs = store.get(collection);
        return docs == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new java.util.LinkedHashSet<>(docs.keySet()));
    }

    /** For tests: makes the next write fail (its task fails and nothing is stored). */
    public static synchronized void failNextWrite() {
        failNext = true;
    }

    /** For tests: removes every document and clears failNextWrite. */
    public static synchronized void reset() {
        store.clear();
        failNext = false;
    }

    static Task<Void> write(String collection, String id, Map<String, Object> fields) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (FirebaseFirestore.class) {
            if (failNext) {
                failNext = false;
                Log.w(TAG, "write " + collection + "/" + id + " failed");
                source.setException(new IllegalStateException("write to " + collection + "/" + id + " failed"));
                return source.getTask();
            }
            Map<String, Map<String, Object>> docs = store.get(collection);
            if (docs == null) {
                docs = new LinkedHashMap<>();
                store.put(collection, docs);
            }
            docs.put(id, new HashMap<>(fields));
        }
        Log.i(TAG, "set " + collection + "/" + id + " " + fields);
        source.setResult(null);
        return source.getTask();
    }

    /** A collection of documents. */
    public static final class CollectionReference {
        private final String path;

        CollectionReference(String path) {
            this.path = path;
        }

        /** The document with that id. */
        public DocumentReference document(String id) {
            return new DocumentReference(path, id);
        }
    }

    /** One document. */
    public static final class DocumentReference {
        private final String collection;
        private final String id;

        DocumentReference(String collection, String id) {
            this.collection = collection;
            this.id = id;
        }

        /** Replaces the document's fields; the task succeeds once stored. */
        public Task<Void> set(Map<String, Object> fields) {
            return write(collection, id, fields);
        }
    }
}
