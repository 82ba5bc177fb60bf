package remote;

/**
 * Tile 1 under its app.remote.ui name.
 */
public class Remote1Fragment extends app.remote.ui.Remote1Fragment {
}
