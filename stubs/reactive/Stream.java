// Stand-in for RxJava's Flowable under another name; Subscriber is its subscription.
package reactive;

public class Stream {

    public interface Subscriber {
        void cancel();
    }
}
