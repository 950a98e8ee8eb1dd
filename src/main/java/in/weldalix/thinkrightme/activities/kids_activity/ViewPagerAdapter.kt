package `in`.weldalix.thinkrightme.activities.kids_activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import `in`.weldalix.thinkrightme.models.beans.Main
import java.util.ArrayList

/**
 * Pages and titles live in two parallel lists that only addFragment fills, so the same position
 * indexes both.
 */
class ViewPagerAdapter(manager: FragmentManager?, main: List<Main>, newArray: ArrayList<Main>?) : FragmentPagerAdapter(manager!!){
    private val mFragmentList = mutableListOf<Fragment>()
    private val mFragmentTitleList = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    /**
     * Returns a list of the fragments that have been used in the
     * page viewer. Can be used to call method of the contained fragments.
     * @return list of the fragments in the page viewer.
     */
    fun getfragmentlist(): List<Fragment> {
        // Returns the backing list itself as a read-only view, so later addFragment calls show up
        // in it.
        return mFragmentList
    }
}
