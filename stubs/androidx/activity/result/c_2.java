// Stand-in for an R8 outline class under a shrunk name: e appends two strings to a builder and returns the text.
package androidx.activity.result;

public class c_2 {
    protected c_2() {
    }

    public static String e(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
