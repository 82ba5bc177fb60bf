// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, with its
// factory (create/newInstance; the flag every caller passes, false, is not used) (helper F1's part) and, under the same
// name, the outline of the screens' Pronto parse step (see a2.a_2.g).
package common;

import java.util.List;

public class DialogFactory extends app.remote.ui.UpdateBottomSheet {

    public static int parseIntAndRemove(String word, int radix, List<?> words, int first, int second) {
        return a2.a_2.g(word, radix, words, first, second);
    }

    public static DialogFactory create(boolean flag) {
        return new DialogFactory();
    }

    public static DialogFactory newInstance(boolean flag) {
        return new DialogFactory();
    }
}
