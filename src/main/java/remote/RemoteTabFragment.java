package remote;

/**
 * The same tile as app.remote.ui.RemoteTabFragment, named here in package remote.
 */
public class RemoteTabFragment extends app.remote.ui.RemoteTabFragment {
}
