// Stand-in for an FCM merged runnable (obfuscated name): kind 3 writes the topics queue (held in memory here, so
// there is nothing to write).
package app.index;

public class m_2 implements Runnable {

    public m_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
