/* Stand-in for the Firestore client, which no registry serves: one document's fields. */
package com.google.firebase.firestore;

import org.json.JSONObject;

public class QueryDocumentSnapshot {
    private final JSONObject fields;

    QueryDocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    /** Null when the field is missing; throws, as the client does, when it is not a string. */
    public String getString(String field) {
        return fields.isNull(field) ? null : (String) fields.opt(field);
    }
}
