package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * onCreate requests its banner without waiting for this empty callback.
 */
public final class HarperAdsInitListener
        implements b_2
{

    @Override
    public final void a()
    {
        // Nothing to do once the ads SDK is initialized.
    }
}
