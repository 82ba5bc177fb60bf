// Stand-in for androidx's MenuBuilder: the type the app tests its menus against; the framework hands activities its own menu class, so no menu is ever one of these.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {

    public boolean mOptionalIconsVisible;

    public void setOptionalIconsVisible(boolean visible) {
        mOptionalIconsVisible = visible;
    }
}
