// Stand-in for Firestore's Supplier under another name: get.
package source;

public interface CollectionSource {
    Object get();
}
