package app.remote.ui;

/**
 * Tile 374 under another name (Remote374Fragment).
 */
public class RemoteFragment374 extends app.remote.ui.Remote374Fragment {
}
