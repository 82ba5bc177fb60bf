// Named by the code, absent from the first commit: the outline of the screens' Pronto parse step (see a2.a_2.g) under
// the update-sheet factory's name; this package's callers use the name only for that step.
package parsing;

import java.util.List;

public final class DialogFactory {

    public static int parseHex(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }
}
