// Stand-in for Firestore's IndexBackfiller settings under another name: the index manager and local documents view
// providers, and the most documents to index per run.
package app.index;

import com.google.firebase.inject.Provider;

public class BannerAdView {

    public Provider<AppPrefs> prefsProvider;
    public Provider<Store> storeProvider;
    public int maxDocuments = 50;
}
