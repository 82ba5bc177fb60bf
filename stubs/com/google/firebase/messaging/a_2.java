// Stand-in for FCM's token Store (obfuscated name): FirebaseMessaging.m holds it; the code only reads the reference.
package com.google.firebase.messaging;

public class a_2 {
}
