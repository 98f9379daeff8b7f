/*
 * Serves a fixed list of fragments to a pager, one page per entry, with optional page titles and
 * position wrapping when a page is created.
 */
package app.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class FragmentListPagerAdapter(fm: FragmentManager?, private var list: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!) {

    private var pageTitles: List<CharSequence>? = null


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(i: Int): Fragment {
        return list[i]
    }

    override fun getPageTitle(i: Int): CharSequence? {
        return pageTitles?.get(i)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A position inside the list passes through unchanged, and a larger one wraps by modulo:
        // with 3 fragments, position 4 becomes 1.
        return super.instantiateItem(container, if (list.size > position) position else position % list.size)
    }
}
