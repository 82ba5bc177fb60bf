// Stand-in for RxJava's Disposable under another name: dispose.
package resources;

public interface Resource {
    void dispose();
}
