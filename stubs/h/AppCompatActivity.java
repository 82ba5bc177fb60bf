// Stand-in: renamed androidx AppCompatActivity (v = getSupportActionBar, from h.g); below h.g because callers pass these
// screens where h.g is expected.
package h;

public class AppCompatActivity extends g {
}
