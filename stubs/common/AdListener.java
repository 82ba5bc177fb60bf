// Stand-in named common.AdListener: the base of appsupport.AppCheckProvider, carrying Firestore's CredentialsProvider
// members (helper F1). (It was also another name of the ads SDK's FullScreenContentCallback; no ad callback uses it now.)
package common;

public abstract class AdListener {
    // Firestore's CredentialsProvider members (helper F1): appsupport.AppCheckProvider extends this name and
    // overrides them; this base has no credentials.
    public void addListener(support.TokenListener<String> listener) {
    }

    public com.google.android.gms.tasks.Task<String> getToken() {
        return tasks.Tasks.forException(new IllegalStateException("No credentials"));
    }

    public void removeListener() {
    }
}
