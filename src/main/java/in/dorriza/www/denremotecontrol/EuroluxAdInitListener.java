package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * a() has an empty body, so nothing runs when it is called.
 */
public final class EuroluxAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
