// Stand-in for RxJava's MaybeCreate (obfuscated name, bundled by in-app messaging); a_2 is its emitter (b = onError,
// a = onComplete).
package ed;

public class c_2 {

    public interface a_2 {
        void b(Throwable error);

        void a();
    }
}
