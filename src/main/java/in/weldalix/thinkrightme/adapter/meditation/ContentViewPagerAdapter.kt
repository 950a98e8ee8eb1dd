/*
 * Supplies a ViewPager2 with one CategoriesDetailsFragment for each portlet in mainPage, so the
 * page count always equals mainPage.portlets.size. Each fragment gets its portlet's title, id and
 * type, along with the store id, both page ids, the optional selected portlet and the whole page.
 */
package `in`.weldalix.thinkrightme.adapter.meditation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import `in`.weldalix.thinkrightme.fragments.meditation.CategoriesDetailsFragment
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData

class ContentViewPagerAdapter(val context: Context, val storeID: Int,
                              val pageID: Int, val mainPage: Main,
                              private val selectedPortletDetail: ContentPortletData?,
                              fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager,lifecycle) {
    /**
     * Every entry of mainPage.portlets must be a ContentPortletData, or the cast throws
     * ClassCastException. Both mainPage.pageId and the constructor's pageID are passed.
     */
    override fun createFragment(position: Int): Fragment {
        return CategoriesDetailsFragment(context, storeID,
            (mainPage.portlets[position] as ContentPortletData).portletTitle,
            mainPage.pageId,
            (mainPage.portlets[position] as ContentPortletData).portletId,
            (mainPage.portlets[position] as ContentPortletData).portletType, pageID,
            selectedPortletDetail, mainPage)
    }

    override fun getItemCount(): Int {
        return mainPage.portlets.size
    }
}
