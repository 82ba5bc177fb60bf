// Outline of the screens' Pronto parse step, absent from the first commit: parses the frequency word and drops the
// two length words that follow it, so only timings stay in the list.
package a2;

import java.util.List;

public final class a_2 {

    public static int g(String word, int radix, List<?> words, int first, int second) {
        int value = Integer.parseInt(word, radix);
        words.remove(first);
        words.remove(second);
        return value;
    }

    public static app.remote.ui.UpdateBottomSheet i(boolean flag) {
        return new app.remote.ui.UpdateBottomSheet();
    }
}
