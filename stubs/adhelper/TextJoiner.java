// Stand-in alias of adhelper.StringHelper.concat (an R8 string-concatenation outline) under the name TextJoiner.join.
package adhelper;

public class TextJoiner {
    protected TextJoiner() {
    }

    public static String join(String a, String b) {
        return StringHelper.concat(a, b);
    }
}
