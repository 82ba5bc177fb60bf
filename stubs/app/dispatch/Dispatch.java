// Stand-in for an in-app messaging merged runnable (renamed): kind 4 tells an impression listener about a message.
package app.dispatch;

public class Dispatch implements Runnable {

    public final Object target;
    public final Object value;

    public Dispatch(int kind, Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ((app.messaging.l_2.e_2) target).b.impressionDetected((ib.i_2) value);
    }
}
