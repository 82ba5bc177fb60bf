package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * a() has an empty body, so nothing runs when it is called.
 */
public final class EverestAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
