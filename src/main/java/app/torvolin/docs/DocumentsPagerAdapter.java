/*
 * Feeds a fragment pager from two parallel lists, fragments and titles, which addFragment keeps in
 * step. Count, page and title are all read by the same position.
 */
package app.torvolin.docs;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DocumentsPagerAdapter extends FragmentPagerAdapter {


    /**
     * Both lists are public. Adding to one without the other misaligns the titles, and
     * getPageTitle then throws for positions beyond the shorter list.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public DocumentsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    // page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // title of the given page
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
