// Stand-in for RxJava's Predicate (obfuscated name, bundled by in-app messaging): test.
package xc;

public interface d_2<T> {
    boolean test(T t);
}
