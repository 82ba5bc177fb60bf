// Stand-in for Firestore's settings under its obfuscated name: a = host, b = SSL flag (unused by the local store).
package com.google.firebase.firestore;

public class c_2 {
    public final String a = "local";
    public final boolean b = false;
}
