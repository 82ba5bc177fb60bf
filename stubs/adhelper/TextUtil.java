// Stand-in alias of adhelper.StringHelper.concat (an R8 string-concatenation outline) under the name TextUtil.concat.
package adhelper;

public class TextUtil {
    protected TextUtil() {
    }

    public static String concat(String a, String b) {
        return StringHelper.concat(a, b);
    }
}
