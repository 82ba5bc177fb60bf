// Stand-in for Firebase's inject Provider under another name.
package deferred;

public interface Event<T> extends com.google.firebase.inject.Provider<T> {
}
