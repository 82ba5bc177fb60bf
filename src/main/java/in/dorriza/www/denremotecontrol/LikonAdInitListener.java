package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty completion callback; nothing in this screen waits for ad initialisation.
 */
public final class LikonAdInitListener implements b_2 {

    @Override
    public final void a() {
    }
}
