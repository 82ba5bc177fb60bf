// Stand-in for RxJava's Observer/subscription callback under another name: onSubscribe.
package rx;

public interface Observer {
    void onSubscribe(reactive.Stream.Subscriber subscriber);
}
