package app.torvolin.docs;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import b.m.a.o_2;

import java.util.ArrayList;
import java.util.List;

public class DocumentsPagerAdapter extends o_2 {


    /**
     * Fragments and titles are parallel lists: the entry at an index in one belongs with the same
     * index in the other.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public DocumentsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    // page count
    @Override
    public int a() {
        return fragments.size();
    }

    // fragment shown on the given page
    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

    // title of the given page
    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    /**
     * Add pages only through this method so both lists keep the same length.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
