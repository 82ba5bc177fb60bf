// Named by the code, absent from the first commit: a brand tab whose remote can't be known (its name points to no remfrag screen).
package app.remote.ui;

public class SamstarRemoteFragment extends androidx.fragment.app.Fragment {
}
