// Stand-in for Firestore's DatabaseInfo under its obfuscated name (the local store reads none of it).
package ka;

public class k {
    public k(Object databaseId, String persistenceKey, String host, boolean sslEnabled) {
    }
}
