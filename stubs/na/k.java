// Stand-in for Firestore's DocumentKey under its obfuscated name: t = the document's path.
package na;

public class k {
    public final q t;

    public k(q path) {
        this.t = path;
    }
}
