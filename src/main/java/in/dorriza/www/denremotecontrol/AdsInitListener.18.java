package in.dorriza.www.denremotecontrol;

import y4.b_2;

public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
