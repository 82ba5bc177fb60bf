// Stand-in for androidx's ActionBar: the calls the app makes on its action bar; WindowDecorActionBar serves them from the framework's ActionBar.
package androidx.appcompat.app;

public interface ActionBar {

    void hide();

    void show();

    void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);
}
