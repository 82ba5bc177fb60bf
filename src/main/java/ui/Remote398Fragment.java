package ui;

/**
 * Tile 398 under another name (app.remote.ui.RemoteFragment398).
 */
public class Remote398Fragment extends app.remote.ui.RemoteFragment398 {
}
