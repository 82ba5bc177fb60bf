// Outline of the screens' Pronto parse step under another name, absent from the first commit (see a2.a_2.g).
package util;

import java.util.List;

public final class ParseUtils {

    public static int parseAndTrim(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }

    public static int parseHex(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }

    public static int parseFrequency(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }
}
