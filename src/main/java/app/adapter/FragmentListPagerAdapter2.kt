/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per entry, returning the stored
 * instance for each position; fm and lifecycle must be non-null or the !! throws.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListPagerAdapter2(fm: FragmentManager?, lifecycle: Lifecycle?, fragments: List<Fragment>) : FragmentStateAdapter(fm!!, lifecycle!!) {
    private val fragments: List<Fragment>
    override fun createFragment(position:Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    init {
        this.fragments = fragments
    }
}
