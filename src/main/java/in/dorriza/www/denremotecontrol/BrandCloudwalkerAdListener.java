package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * This callback is handed to MobileAds.a and does nothing when invoked.
 */
public final class BrandCloudwalkerAdListener implements b_2 {
    
    @Override
    public final void a() {
        
    }
    
}
