// Stand-in: renamed androidx AppCompatActivity, used with both the plain and the obfuscated spellings (v = getSupportActionBar,
// w = setSupportActionBar, both from h.g); below base.BaseActivity because callers pass these screens as h.g and as BaseActivity.
package appcompat;

public class AppCompatActivity extends base.BaseActivity {
}
