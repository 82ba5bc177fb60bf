// Outline of the screens' Pronto parse step under another name, absent from the first commit (see a2.a_2.g).
package common;

import java.util.List;

public final class PronmappingParser {

    public static int parseCarrier(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }
}
