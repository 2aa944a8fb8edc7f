/*
 * Pager adapter backed by two parallel lists: AddFragment appends a page and its title, so index i
 * in both lists describes page i. getCount uses the title list's size.
 */
package com.talsaren.panasonicblurayremote.control;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> listFragment = new ArrayList<Fragment>();
    private final List<String> listTitles = new ArrayList<String>();
    public CustomFragmentAdapter(FragmentManager fm) {

        super(fm);
    }

    /**
     * No notifyDataSetChanged is called here, so pages should be added before the adapter is
     * attached to a ViewPager.
     */
    public void AddFragment (Fragment fragment , String Title)
    {
        listFragment.add(fragment);
        listTitles.add(Title);
    }
    @Override
    public Fragment getItem(int position) {
        // The same fragment instance is returned each time for a given position, rather than a new
        // one.
        return listFragment.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitles.get(position);
    }

    @Override
    public int getCount() {
        return listTitles.size();
    }
}
