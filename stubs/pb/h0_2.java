// Stand-in for FCM's WithinAppServiceConnection (obfuscated name); a_2 is its bind request (b = its completion
// source).
package pb;

public class h0_2 {

    public static class a_2 {
        public final com.google.android.gms.tasks.TaskCompletionSource<Void> b = new com.google.android.gms.tasks.TaskCompletionSource<>();
    }
}
