package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * a() is empty, so this callback has no effect when invoked.
 */
public final class QuaternaryAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
