package in.dorriza.www.denremotecontrol;

import y4.b_2;

    /**
     * Empty callback, so the initialization result is ignored. No work waits on it.
     */
    public final class Br_VIDEOCON$AdInitListener implements b_2 {
        @Override
        public final void a() {

        }
    }
