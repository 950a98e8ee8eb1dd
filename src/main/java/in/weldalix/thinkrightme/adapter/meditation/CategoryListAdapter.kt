/*
 * Shows each Main as a toggle button labelled with its pageDisplayName and keeps at most one
 * toggle checked: the one whose position equals portletId. When the user taps a toggle, the
 * adapter waits 100 ms, then stores that position in portletId, reports it through
 * iReflectionList.onReflectionClick and rebinds every row. The list can be swapped with
 * setFeedDataArrayList or emptied with clearall, and neither of these notifies the RecyclerView.
 */
package `in`.weldalix.thinkrightme.adapter.meditation

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.IReflectionList
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.Main

import java.util.ArrayList

class CategoryListAdapter(
    _contentPortletDataList: MutableList<Main>,
    var portletId: Int,
    _IReflectionList: IReflectionList
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller's list is held by reference, so clearall also empties the list that was passed
     * in.
     */
    private var contentPortletDataList: MutableList<Main> = _contentPortletDataList
    var iReflectionList: IReflectionList = _IReflectionList

    fun clearall() {
        try {
            // Any exception from clear, such as one from a list that rejects changes, is ignored
            // and the list stays as it was.
            contentPortletDataList.clear()
        } catch (e: Exception) {
        }

    }

    override fun getItemCount(): Int {
        return contentPortletDataList.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedHolder = holder as FeedViewHolder

        val main: Main = contentPortletDataList[position]

        // A null or empty name leaves the labels from the row this holder last showed.
        if (main.pageDisplayName != null && main.pageDisplayName != "") {
            feedHolder.chk_title.textOff = main.pageDisplayName
            feedHolder.chk_title.textOn = main.pageDisplayName
        }

        // For example, with portletId 2 only row 2 is checked, and a portletId outside 0 until
        // size checks no row.
        if (portletId == position) {
            feedHolder.chk_title.isChecked = true
        } else {
            feedHolder.chk_title.isChecked = false
        }

        // The listener is replaced on each bind, so it captures this row's position.
        feedHolder.chk_title.setOnCheckedChangeListener { compoundButton, isChecked ->
            // only react to user taps, not to the programmatic setChecked above
            if (compoundButton.isPressed) {
                Handler().postDelayed({
                    this@CategoryListAdapter.portletId = position
                    this@CategoryListAdapter.iReflectionList.onReflectionClick(
                        position,
                        position,
                        isChecked,
                        false
                    )
                    // Rebinding every row reapplies the portletId check, which unchecks the row
                    // that was selected before.
                    notifyDataSetChanged()
                }, 100)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_list_item, parent, false)
        v.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return FeedViewHolder(v)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    inner class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chk_title = view.findViewById(R.id.checkBox) as ToggleButton
    }

    fun setFeedDataArrayList(feedDataArrayList: ArrayList<Main>) {
        // Only the reference is replaced, so the caller must notify the adapter afterwards.
        contentPortletDataList = feedDataArrayList
    }

}
