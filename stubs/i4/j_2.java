// Stand-in for datatransport's AutoValue TransportContext (obfuscated name); a_2 is its builder (b = backend name,
// c = priority, field b = extras (not passed on), a = build).
package i4;

public class j_2 extends s_2 {

    private final String backendName;
    private final f4.d_2 priority;

    public j_2(String backendName, f4.d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public String b() {
        return backendName;
    }

    @Override
    public f4.d_2 d() {
        return priority;
    }

    public static class a_2 {
        public String a;
        public byte[] b;
        public f4.d_2 c;

        public a_2 b(String backendName) {
            this.a = backendName;
            return this;
        }

        public a_2 c(f4.d_2 priority) {
            this.c = priority;
            return this;
        }

        public j_2 a() {
            return new j_2(a, c);
        }
    }
}
