/* Stand-in for the Firebase Realtime Database client, which no registry serves: a failed read. */
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
