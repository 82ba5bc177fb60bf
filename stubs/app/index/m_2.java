// Stand-in for an FCM merged runnable (obfuscated name): kind 3 writes the topics queue (held in memory here, so
// there is nothing to write).
package app.index;

public class m_2 implements Runnable {

    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
