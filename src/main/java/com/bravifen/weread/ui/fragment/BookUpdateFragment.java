/*
 * Shows seven day pages, one BookUpdateDayFragment for each of days 1–7, in a ViewPager2 under a
 * row of seven tab buttons, all built the first time the fragment becomes visible.
 * firstResumeVisible reads today's weekday from Day and creates the day fragments, marking the one
 * that is today, then attaches the pager adapter. setupTabs then labels the buttons, giving
 * today's tab the recommend label, and wires their clicks. Tab clicks and page swipes stay in step
 * through selectTab, and the pager starts on today's page. Any exception during setup is
 * swallowed, leaving whatever was built up to that point.
 */
package com.bravifen.weread.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.FragmentBookUpdateBinding;
import com.bravifen.weread.views.TabBtnLayout;
import com.cyririx.lib.base.LazyFragment;
import com.cyririx.lib.base._PagerAdapter;
import com.cyririx.lib.utils.Day;

import java.util.ArrayList;
import java.util.List;

@Deprecated
// 新刊
public class BookUpdateFragment extends LazyFragment<FragmentBookUpdateBinding> {
    private BookUpdateDayFragment day1Fragment;
    private BookUpdateDayFragment day2Fragment;
    private BookUpdateDayFragment day3Fragment;
    private BookUpdateDayFragment day4Fragment;
    private BookUpdateDayFragment day5Fragment;
    private BookUpdateDayFragment day6Fragment;
    private BookUpdateDayFragment day7Fragment;
    /**
     * Index i holds day i + 1's button and matches pager position i and fragments index i.
     */
    private final List<TabBtnLayout> tabButtons = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private String day1Label;
    private String day2Label;
    private String day3Label;
    private String day4Label;
    private String day5Label;
    private String day6Label;
    private String day7Label;
    /**
     * Used as today - 1 to index the seven pages and tabs, so only 1–7 gives a valid start page.
     */
    private int today;

    @Override
    public FragmentBookUpdateBinding inflate(LayoutInflater inflater) {
        return FragmentBookUpdateBinding.inflate(inflater);
    }

    /**
     * requireParentFragment throws IllegalStateException when there is no parent, and the cast
     * fails if the parent is not a BookStoresFragment.
     */
    public void notifyParentRefresh() {
        ((BookStoresFragment) requireParentFragment()).showDiscover();
    }

    @Override
    public void firstResumeVisible() {
        try {
            today = Day.get().星期几();
            // Day fragments are kept in fields and created only when null, so existing instances
            // are reused.
            if (day1Fragment == null) {
                day1Fragment = new BookUpdateDayFragment(1, today == 1);
            }
            if (day2Fragment == null) {
                day2Fragment = new BookUpdateDayFragment(2, today == 2);
            }
            if (day3Fragment == null) {
                day3Fragment = new BookUpdateDayFragment(3, today == 3);
            }
            if (day4Fragment == null) {
                day4Fragment = new BookUpdateDayFragment(4, today == 4);
            }
            if (day5Fragment == null) {
                day5Fragment = new BookUpdateDayFragment(5, today == 5);
            }
            if (day6Fragment == null) {
                day6Fragment = new BookUpdateDayFragment(6, today == 6);
            }
            if (day7Fragment == null) {
                day7Fragment = new BookUpdateDayFragment(7, today == 7);
            }

            fragments.add(day1Fragment);
            fragments.add(day2Fragment);
            fragments.add(day3Fragment);
            fragments.add(day4Fragment);
            fragments.add(day5Fragment);
            fragments.add(day6Fragment);
            fragments.add(day7Fragment);

            // Built with the child fragment manager and this fragment's lifecycle, so the day
            // pages belong to this fragment.
            _PagerAdapter<Fragment> bookStorePagerAdapter = new _PagerAdapter<>(getChildFragmentManager(), getLifecycle(), fragments);
            mBinding.vp.setAdapter(bookStorePagerAdapter);
            // A limit of 6 on each side keeps every other page of the seven alive, so a day page
            // is not recreated after being swiped away.
            mBinding.vp.setOffscreenPageLimit(6);
            // A ViewPager2's first child is its internal RecyclerView; this turns off its
            // overscroll glow.
            mBinding.vp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            mBinding.vp.setUserInputEnabled(true);

            // Must come before the callback and the clicks below, because they index tabButtons,
            // which is filled here.
            setupTabs(today);

            mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // A swipe clicks the matching tab, and selectTab then sets the pager to the
                    // position it is already showing.
                    tabButtons.get(position).performClick();
                }
            });
            mBinding.vp.setCurrentItem(today - 1);
            // The explicit click highlights today's tab even when the pager reports no change, for
            // example when today's page is position 0.
            tabButtons.get(today - 1).performClick();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void resumeVisible() {
    }

    @Override
    public void pauseVisible() {

    }

    private void setupTabs(int today) {
        day1Label = getString(R.string.one_day);
        day2Label = getString(R.string.two_day);
        day3Label = getString(R.string.three_day);
        day4Label = getString(R.string.four_day);
        day5Label = getString(R.string.five_day);
        day6Label = getString(R.string.six_day);
        day7Label = getString(R.string.seven_day);
        // Today's tab shows the recommend label instead of its day name; a value outside 1–7
        // leaves all seven day labels.
        switch (today) {
            case 1:
                day1Label = getString(R.string.recommend);
                break;
            case 2:
                day2Label = getString(R.string.recommend);
                break;
            case 3:
                day3Label = getString(R.string.recommend);
                break;
            case 4:
                day4Label = getString(R.string.recommend);
                break;
            case 5:
                day5Label = getString(R.string.recommend);
                break;
            case 6:
                day6Label = getString(R.string.recommend);
                break;
            case 7:
                day7Label = getString(R.string.recommend);
                break;
        }

        mBinding.day1Btn.setText(day1Label);
        mBinding.day2Btn.setText(day2Label);
        mBinding.day3Btn.setText(day3Label);
        mBinding.day4Btn.setText(day4Label);
        mBinding.day5Btn.setText(day5Label);
        mBinding.day6Btn.setText(day6Label);
        mBinding.day7Btn.setText(day7Label);
        tabButtons.add(mBinding.day1Btn);
        tabButtons.add(mBinding.day2Btn);
        tabButtons.add(mBinding.day3Btn);
        tabButtons.add(mBinding.day4Btn);
        tabButtons.add(mBinding.day5Btn);
        tabButtons.add(mBinding.day6Btn);
        tabButtons.add(mBinding.day7Btn);
        bindTabClick(0);
        bindTabClick(1);
        bindTabClick(2);
        bindTabClick(3);
        bindTabClick(4);
        bindTabClick(5);
        bindTabClick(6);

    }

    /**
     * Highlights only the chosen tab, moves the pager and scrolls the tab strip 100 px per index,
     * so index 3 scrolls to x = 300.
     */
    private void selectTab(int index, View view) {
        for (int i = 0; i < tabButtons.size(); i++) {
            if (index == i) {
                tabButtons.get(i).select();
            } else {
                tabButtons.get(i).unselect();
            }
        }
        mBinding.vp.setCurrentItem(index);
        mBinding.sc.scrollTo(index * 100, 0);
    }

    private void bindTabClick(int index) {
        // Each listener captures its own index, so button i always selects page i.
        tabButtons.get(index).setOnClickListener(v -> selectTab(index, v));
    }

    /**
     * Views are built in firstResumeVisible instead, on first visibility.
     */
    @Override
    public void initViews() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
