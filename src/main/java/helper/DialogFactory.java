// Named by the code, absent from the first commit: the update-sheet factory (helper F1's part) and, under the same
// name, the outline of the screens' Pronto parse step (see a2.a_2.g).
package helper;

import java.util.List;

public final class DialogFactory {

    public static int g(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }

    public static int parseHexValue(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }
}
