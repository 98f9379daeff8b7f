/*
 * ViewPager2 adapter over a fixed list of fragment instances: the page count is the list size and
 * each position returns the stored fragment at that index.
 */
package com.cyririx.lib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class _PagerAdapter<T extends Fragment> extends FragmentStateAdapter {
    private final List<T> fragments;

    public _PagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<T> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the same stored instance instead of building a new one, so the list needs one
        // fragment per page.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
