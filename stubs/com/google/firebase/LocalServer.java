/*
 * Part of the Firebase stand-in, as no registry serves Firebase's client and its server can't be had
 * here: plays the server, from one local JSON file whose path the system property firebase.data gives,
 * {"database": {<Realtime Database tree>}, "firestore": {"<collection>": {"<document id>": {<fields>}}}}.
 */
package com.google.firebase;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class LocalServer {
    private LocalServer() {
    }

    /** The file's "database" or "firestore" part; empty when it has none or no file is named. */
    public static JSONObject read(String part) throws IOException, JSONException {
        String path = System.getProperty("firebase.data");
        if (path == null) {
            return new JSONObject();
        }
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        JSONObject found = data.optJSONObject(part);
        return found != null ? found : new JSONObject();
    }
}
