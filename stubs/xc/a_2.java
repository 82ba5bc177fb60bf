// Stand-in for RxJava's Action (obfuscated name, bundled by in-app messaging): run.
package xc;

public interface a_2 {
    void run();
}
