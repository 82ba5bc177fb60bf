// Stand-in alias of adhelper.StringHelper.concat (an R8 string-concatenation outline) under the name Strings.concat.
package adhelper;

public class Strings {
    protected Strings() {
    }

    public static String concat(String a, String b) {
        return StringHelper.concat(a, b);
    }
}
