package ui;

/**
 * The same tile as app.remote.ui.RemoteW3Fragment, named here in package ui.
 */
public class RemoteW3Fragment extends app.remote.ui.RemoteW3Fragment {
}
