// Stand-in for Firebase's inject Provider under its obfuscated name.
package jb;

public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
