// Stand-in: obfuscated name of the ads SDK's OnInitializationCompleteListener (a = completed).
package y4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface b extends OnInitializationCompleteListener {
    @Override
    void a();
}
