package remote;

/**
 * The same tile as app.remote.ui.RemoteTab8Fragment, named here in package remote.
 */
public class RemoteTab8Fragment extends app.remote.ui.RemoteTab8Fragment {
}
