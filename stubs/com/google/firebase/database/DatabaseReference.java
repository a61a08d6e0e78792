/* Stand-in for the Firebase Realtime Database client, which no registry serves: it reads LocalServer's tree. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.LocalServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the node once and answers later, on the main thread, as the client does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            try {
                value = LocalServer.read("database");
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError());
                return;
            }
            String key = null;
            for (String part : path.split("/")) {
                key = part;
                value = value instanceof JSONObject ? ((JSONObject) value).opt(part) : null;
            }
            listener.onDataChange(new DataSnapshot(key, value));
        });
    }
}
