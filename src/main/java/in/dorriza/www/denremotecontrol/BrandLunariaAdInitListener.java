package in.dorriza.www.denremotecontrol;

import y4.b_2;

public final class BrandLunariaAdInitListener implements b_2 {
    /**
     * Left empty, because onCreate sends its ad request without waiting for this.
     */
    @Override
    public void a() {

    }
}
