package ui;

/**
 * The same tile as app.remote.ui.PrimaryRemoteFragment, named here in package ui.
 */
public class PrimaryRemoteFragment extends app.remote.ui.PrimaryRemoteFragment {
}
