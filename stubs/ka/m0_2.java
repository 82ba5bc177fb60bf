// Stand-in for Firestore's ViewSnapshot under its obfuscated name: what a query sees; for a document query, the document.
package ka;

public class m0_2 {
    public final na.h_2 document;

    public m0_2(na.h_2 document) {
        this.document = document;
    }
}
