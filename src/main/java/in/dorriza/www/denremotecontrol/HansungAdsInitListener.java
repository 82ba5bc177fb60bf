package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * onCreate requests its banner without waiting for this empty callback.
 */
public final class HansungAdsInitListener
        implements OnInitializationCompleteListener
{

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {
        // Nothing to do once the ads SDK is initialized.
    }
}
