package ui;

/**
 * The same tile as app.remote.ui.RemoteTabFragment, named here in package ui.
 */
public class RemoteTabFragment extends app.remote.ui.RemoteTabFragment {
}
