// Stand-in for androidx's FragmentPagerAdapter: puts each page's fragment into its page container through the framework's
// fragment manager (b/e/c = getCount/getItem/getPageTitle; adapters override one spelling or the other).
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Commits each new page at once in instantiateItem and returns a fragment found by tag as is,
 * whereas androidx attaches it and commits in finishUpdate.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public int b() {
        return 0;
    }

    public Fragment e(int position) {
        return null;
    }

    public CharSequence c(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return b();
    }

    public Fragment getItem(int position) {
        return e(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment fragment = manager.fragments.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            manager.fragments.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
