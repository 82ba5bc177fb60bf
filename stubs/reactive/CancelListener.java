// Stand-in for RxJava's Function under another name: apply.
package reactive;

public interface CancelListener {
    Object apply(Object input);
}
