package ui;

/**
 * Tile 10 under another name (app.remote.ui.Remote10Fragment).
 */
public class BrandTabFragment10 extends app.remote.ui.Remote10Fragment {
}
