/* Stand-in for the Firestore client, which no registry serves: it reads LocalServer's collections. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.LocalServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollectionReference {
    private final String name;

    CollectionReference(String name) {
        this.name = name;
    }

    /** The collection's documents; the Task calls its listeners later, on the main thread. */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        try {
            JSONObject documents = LocalServer.read("firestore").optJSONObject(name);
            List<QueryDocumentSnapshot> found = new ArrayList<>();
            if (documents != null) {
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    found.add(new QueryDocumentSnapshot(documents.getJSONObject(ids.next())));
                }
            }
            source.setResult(new QuerySnapshot(found));
        } catch (IOException | JSONException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
