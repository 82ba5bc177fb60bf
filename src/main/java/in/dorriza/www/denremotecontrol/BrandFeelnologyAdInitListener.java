package in.dorriza.www.denremotecontrol;

import y4.b_2;

public final class BrandFeelnologyAdInitListener 
implements b_2 {
    /**
     * Does nothing; onCreate loads the banner without waiting for this.
     */
    @Override
    public final void a() {}
}
