// Stand-in for Firestore's ListenerRegistration under its obfuscated name: remove stops the listener.
package ka;

public class y_2 {
    private final g<?> asyncListener;

    public y_2(s_2 client, e0_2 queryListener, g<?> asyncListener) {
        this.asyncListener = asyncListener;
    }

    public void remove() {
        asyncListener.mute();
    }
}
