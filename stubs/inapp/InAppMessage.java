// Stand-in for in-app messaging's InAppMessage under another name: metadata = its campaign metadata (isTest).
package inapp;

public class InAppMessage {

    public Metadata metadata = new Metadata();

    public static class Metadata {
        public boolean isTest;
    }
}
