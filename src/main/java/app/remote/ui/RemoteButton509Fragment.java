package app.remote.ui;

/**
 * Tile 509 under another name (Remote509Fragment).
 */
public class RemoteButton509Fragment extends app.remote.ui.Remote509Fragment {
}
