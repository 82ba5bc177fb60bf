// Stand-in alias of adhelper.StringHelper.concat (an R8 string-concatenation outline) under a shrunk name: d(a, b) = a + b.
package a5;

import adhelper.StringHelper;

public class d_2 {
    protected d_2() {
    }

    public static String d(String a, String b) {
        return StringHelper.concat(a, b);
    }
}
