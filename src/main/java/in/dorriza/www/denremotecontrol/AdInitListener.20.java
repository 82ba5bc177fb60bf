package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to the ads initialisation call in remfrag72. Its only method does nothing.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a()
    {

    }
}
