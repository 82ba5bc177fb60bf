package in.dorriza.www.denremotecontrol;

import y4.b_2;

//AdsInitListener - Setup initialization complete listener callback
//to get notified when ads are setup and ready
final class AdsInitListener implements b_2 {
    /**
     * Left empty, so nothing waits on or reacts to completion.
     */
    @Override
    public final void a() {

    }

}
