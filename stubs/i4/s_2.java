// Stand-in for datatransport's TransportContext (obfuscated name): b = backend name, d = priority; a = a new builder.
package i4;

public abstract class s_2 {

    public static j_2.a_2 a() {
        return new j_2.a_2();
    }

    public abstract String b();

    public abstract f4.d_2 d();
}
