// Stand-in for Firebase's inject Provider under a third name.
package flow;

public interface Event<T> extends com.google.firebase.inject.Provider<T> {
}
