// Stand-in for the obfuscated websocket client xf.c_2: org.java-websocket's WebSocketClient under the member names its
// caller uses: c(String) receives a text message, d(String) sends one while the connection is open (a key pressed
// while it is down sends nothing); the fields hold the caller's settings
// (a lock, d connect and e read timeout in ms, f/g reconnect after g ms when the connection closes, h started,
// l the socket factory for wss). The caller stops it by clearing h before close(): close() itself can't clear h,
// as reconnect() calls it too.
package xf;

import java.net.URI;

import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public abstract class c_2 extends WebSocketClient {
    public final Object a = new Object();
    public int d;
    public int e;
    public boolean f;
    public long g;
    public volatile boolean h;
    public SSLSocketFactory l;

    public c_2(URI uri) {
        super(uri);
    }

    public abstract void c(String message);

    public void d(String message) {
        if (isOpen()) {
            send(message);
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        c(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (f && h) {
            Thread retry = new Thread(() -> {
                try {
                    Thread.sleep(g);
                    if (h) {
                        reconnect();
                    }
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            });
            retry.setDaemon(true);
            retry.start();
        }
    }

    @Override
    public void onError(Exception ex) {
    }
}
