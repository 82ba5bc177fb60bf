// Stand-in for Firestore's OverlayedDocument under another name: document = the document with its overlay applied.
package app.index;

public class Holder {

    public final model.Entry document;

    public Holder(model.Entry document) {
        this.document = document;
    }
}
