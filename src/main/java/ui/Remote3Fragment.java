package ui;

/**
 * The same tile as app.remote.ui.Remote3Fragment, named here in package ui.
 */
public class Remote3Fragment extends app.remote.ui.Remote3Fragment {
}
