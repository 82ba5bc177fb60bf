// Stand-in for the obfuscated runnable that opens xf.c_2's connection (the caller runs it on a new thread).
package xf;

public final class a_2 implements Runnable {
    public final c_2 a;

    public a_2(c_2 client) {
        this.a = client;
    }

    @Override
    public void run() {
        if ("wss".equals(a.getURI().getScheme()) && a.l != null) {
            a.setSocketFactory(a.l);
        }
        a.setConnectionLostTimeout(a.e / 1000);
        a.connect();
    }
}
