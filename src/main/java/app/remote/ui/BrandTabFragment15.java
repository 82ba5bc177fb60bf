package app.remote.ui;

/**
 * The R1 tile under another name (remote.RemoteR1Fragment): it stands in the R1 slot, before RemoteR2Fragment.
 */
public class BrandTabFragment15 extends remote.RemoteR1Fragment {
}
