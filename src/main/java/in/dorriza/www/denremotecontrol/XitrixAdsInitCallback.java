package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Stateless callback handed to MobileAds.a by Br_XITRIX.
 */
public final class XitrixAdsInitCallback implements b_2
{

    // Nothing to do once the ads SDK has finished initialising
    @Override
    public final void a()
    {

    }

}
