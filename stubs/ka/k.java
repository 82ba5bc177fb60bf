// Stand-in for Firestore's DatabaseInfo under its obfuscated name.
package ka;

public class k {
    public final Object databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean sslEnabled;

    public k(Object databaseId, String persistenceKey, String host, boolean sslEnabled) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.sslEnabled = sslEnabled;
    }
}
