// Stand-in for datatransport's Encoding (obfuscated name): a = its name.
package f4;

public class b_2 {

    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
