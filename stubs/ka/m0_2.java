// Stand-in for Firestore's ViewSnapshot under its obfuscated name: what a query sees; for a document query, the document.
package ka;

public class m0_2 {
    public final d0_2 query;
    public final na.h_2 document;

    public m0_2(d0_2 query, na.h_2 document) {
        this.query = query;
        this.document = document;
    }
}
