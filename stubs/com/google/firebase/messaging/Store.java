// Stand-in for FCM's token Store: FirebaseMessaging.store holds it; the code only reads the reference.
package com.google.firebase.messaging;

public class Store {
}
