/* Stand-in for the Firestore client, which no registry serves: it reads LocalServer's collections. */
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(name);
    }
}
