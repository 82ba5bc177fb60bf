// Stand-in alias of adhelper.StringHelper.concat (an R8 string-concatenation outline) under the name TextHelper.join.
package adhelper;

public class TextHelper {
    protected TextHelper() {
    }

    public static String join(String a, String b) {
        return StringHelper.concat(a, b);
    }
}
