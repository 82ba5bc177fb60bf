// Stand-in: renamed androidx ActionBar.
package compat;

public interface ActionBarCompat extends androidx.appcompat.app.ActionBar {

    void setDisplayHomeAsUp(boolean showHomeAsUp);
}
