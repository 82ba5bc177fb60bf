// Stand-in: obfuscated name of the ads SDK's OnInitializationCompleteListener (a = completed); a 0-argument lambda fits it.
package y4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface b_2 extends OnInitializationCompleteListener {
    @Override
    void a();
}
