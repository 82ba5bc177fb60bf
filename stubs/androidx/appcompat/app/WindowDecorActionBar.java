// Stand-in for androidx's WindowDecorActionBar: wraps the framework's android.app.ActionBar of the activity.
package androidx.appcompat.app;

/**
 * Forwards each call to the framework ActionBar, not androidx's own bar views.
 */
public class WindowDecorActionBar implements ActionBar {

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
}
