/* Stand-in for the Firebase Realtime Database client, which no registry serves: it reads LocalServer's tree. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.LocalServer;

import org.json.JSONException;

import java.io.IOException;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the node once and answers later, on the main thread, as the client does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot node;
            try {
                node = new DataSnapshot(null, LocalServer.read("database"));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError());
                return;
            }
            for (String part : path.split("/")) {
                node = node.child(part);
            }
            listener.onDataChange(node);
        });
    }
}
