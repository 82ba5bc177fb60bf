package ui;

/**
 * Tile 12 under another name (app.remote.ui.Remote12Fragment).
 */
public class TabFragment12 extends app.remote.ui.Remote12Fragment {
}
