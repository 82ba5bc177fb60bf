// Stand-in for Firestore's PatchMutation under another name (the kind of overlay that needs the base document).
package changes;

public class Tombstone {
}
