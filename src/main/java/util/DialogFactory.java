// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, an alias of
// common.DialogFactory (create/newInstance) and, under the same name, the outline of the screens' Pronto parse step
// (see a2.a_2.g).
package util;

import java.util.List;

public class DialogFactory extends common.DialogFactory {

    public static int parseWithRadix(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }

    public static int parseHexValue(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }
}
