package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Stateless callback handed to MobileAds.initialize by Br_XITRIX.
 */
public final class XitrixAdsInitCallback implements OnInitializationCompleteListener
{

    // Nothing to do once the ads SDK has finished initialising
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {

    }

}
