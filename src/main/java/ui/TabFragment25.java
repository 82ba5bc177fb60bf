package ui;

/**
 * Tile 25 under another name (app.remote.ui.Remote25Fragment).
 */
public class TabFragment25 extends app.remote.ui.Remote25Fragment {
}
