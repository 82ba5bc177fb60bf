package in.dorriza.www.denremotecontrol;

/**
 * Passed to MobileAds.a from remfrag63, and its callback does nothing.
 */
public final class InitListener implements y4.b_2 {
    public InitListener() {
    }

    @Override
    public void a() {
    }
}
