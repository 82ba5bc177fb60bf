// Stand-in: obfuscated name of androidx's FragmentPagerAdapter (b/e/c = getCount/getItem/getPageTitle, on FragmentPagerAdapter).
package androidx.fragment.app;

public abstract class e0_2 extends FragmentPagerAdapter {

    public e0_2(FragmentManager manager) {
        super(manager);
    }
}
