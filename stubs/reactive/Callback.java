// Stand-in for RxJava's Action under another name: run.
package reactive;

public interface Callback {
    void run();
}
