// Stand-in: renamed androidx ActionBar.
package appcompat;

public interface ActionBarCompat extends androidx.appcompat.app.ActionBar {

    void setHomeAsUpEnabled(boolean showHomeAsUp);
}
