// Outline of the screens' Pronto parse step under another name, absent from the first commit (see a2.a_2.g).
package helpers;

import java.util.List;

public final class IrCodeHelper {

    public static int parseHexWord(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }
}
