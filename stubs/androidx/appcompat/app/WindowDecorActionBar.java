// Stand-in for androidx's WindowDecorActionBar: wraps the framework's android.app.ActionBar of the activity and answers every spelling the app uses for it.
package androidx.appcompat.app;

public class WindowDecorActionBar implements h.a, appcompat.ActionBar, appcompat.ActionBarCompat,
        compat.ActionBarCompat, support.appcompat {

    private final android.app.ActionBar bar;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void hide() {
        bar.hide();
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setHomeAsUpEnabled(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setDisplayHomeAsUp(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void n(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void f() {
        hide();
    }

    @Override
    public void q() {
        show();
    }
}
