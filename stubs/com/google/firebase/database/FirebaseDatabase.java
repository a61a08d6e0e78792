/* Stand-in for the Firebase Realtime Database client, which no registry serves: it reads LocalServer's tree. */
package com.google.firebase.database;

public class FirebaseDatabase {
    private FirebaseDatabase() {
    }

    /** Every URL reaches the one local tree. */
    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
