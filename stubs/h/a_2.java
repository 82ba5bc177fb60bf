// Stand-in: obfuscated name of androidx's ActionBar (n/f/q = setDisplayHomeAsUpEnabled/hide/show).
package h;

public interface a_2 extends androidx.appcompat.app.ActionBar {

    void n(boolean showHomeAsUp);

    void f();

    void q();
}
