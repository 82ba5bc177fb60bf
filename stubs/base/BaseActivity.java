// Stand-in: renamed androidx AppCompatActivity; it sits between h.g and appcompat.AppCompatActivity because callers pass
// screens of either spelling where the other is expected.
package base;

public class BaseActivity extends h.g {
}
