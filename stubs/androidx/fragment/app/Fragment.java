// Stand-in for androidx's Fragment: a framework android.app.Fragment, attached through the framework's fragment manager.
// Its members (and the obfuscated spellings e/i/P) come from o_2, the obfuscated name it stands under.
package androidx.fragment.app;

public class Fragment extends o_2 {

    public Fragment() {
    }
}
