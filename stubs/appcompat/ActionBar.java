// Stand-in: renamed androidx ActionBar (n/f/q = setDisplayHomeAsUpEnabled/hide/show).
package appcompat;

public interface ActionBar extends androidx.appcompat.app.ActionBar {

    void n(boolean showHomeAsUp);

    void f();

    void q();
}
