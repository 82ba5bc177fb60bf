// Stand-in for an R8 outline (string concatenation) of the app: concat(a, b) = a + b.
package adhelper;

public class StringHelper {
    protected StringHelper() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
