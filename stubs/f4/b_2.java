// Stand-in for datatransport's Encoding (obfuscated name); its name is not kept.
package f4;

public class b_2 {

    public b_2(String name) {
    }
}
