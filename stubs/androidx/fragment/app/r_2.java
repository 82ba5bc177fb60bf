// Stand-in: obfuscated name of androidx's FragmentActivity; it sits under h.g (the obfuscated AppCompatActivity) as in the library.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class r_2 extends AppCompatActivity {
}
