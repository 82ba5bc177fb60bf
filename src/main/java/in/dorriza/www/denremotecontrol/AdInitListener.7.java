package in.dorriza.www.denremotecontrol;

/**
 * Handed to MobileAds in remfrag117.onCreate, and its callback takes no action.
 */
public final class AdInitListener implements y4.b {
    @Override
    public final void a() {}
}
