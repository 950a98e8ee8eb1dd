/*
 * Shows up to ten trending tags as toggle buttons and keeps one selected index in positionS. A
 * user tap is handled 100 ms later: it stores the tapped position and checked state, reports them
 * to IReflectionList, and rebinds every row. On that rebind a toggle is checked only if its term
 * equals the selected tag's term. Replacing or clearing the list resets the checked flag, so rows
 * keep layout defaults until the next tap.
 */
package `in`.weldalix.thinkrightme.adapter.articles_adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.IReflectionList
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.GlobalSearchModel

class PrefCategoryArticlesList(
    private var contentPortletDataList: MutableList<GlobalSearchModel.TrendingTag>,
    var positionS: Int,
    private var iReflectionList: IReflectionList
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Until the first tap, and again once the list is replaced or cleared, binding leaves each
     * toggle's checked state as the layout sets it.
     */
    private var isChecked = false

    /**
     * Empties the list object the adapter holds, which is the one passed in. It does not notify
     * the view, so the caller must refresh it.
     */
    fun clearall() {
        try {
            contentPortletDataList.clear()
        } catch (e: Exception) {

        }
        isChecked = false
    }

    // At most ten tags are shown
    override fun getItemCount(): Int {
        return if (contentPortletDataList.size > 10) 10 else contentPortletDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are never reused, so a row's listener and checked state cannot carry over to
        // another tag.
        holder.setIsRecyclable(false)
        val mViewHolder = holder as ArticleDetails
        val tags = contentPortletDataList[position]

        if (tags != null && tags.searchTerm != "") {
            mViewHolder.chk_title!!.setText(tags.searchTerm)
            mViewHolder.chk_title!!.setTextOff(tags.searchTerm)
            mViewHolder.chk_title!!.setTextOn(tags.searchTerm)
        }


        // Only the tag at the selected position stays checked
        if (isChecked) {
            // Matching is by term: if position 2 is selected and holds term T, any other row whose
            // term is also T is checked too.
            holder.chk_title!!.isChecked =
                contentPortletDataList[positionS].searchTerm == tags!!.searchTerm
        }

        holder.chk_title!!.setOnCheckedChangeListener { p0, p1 ->

            // React only to user taps, not to programmatic changes
            if (p0!!.isPressed) {
                // Posting delays the rebind until the toggle's own change has returned. An uncheck
                // sets isChecked false, so later binds stop forcing states.
                Handler().postDelayed({
                    positionS = position
                    isChecked = p1
                    iReflectionList.onReflectionClick(position, position, p1,false)
                    notifyDataSetChanged()
                }, 100)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_portlet_list, parent, false)
        return ArticleDetails(view)
    }

    /**
     * Throws on a null list, and does not notify, so the caller must refresh the view.
     */
    fun setFeedDataArrayList(feedDataArrayList: MutableList<GlobalSearchModel.TrendingTag>?) {
        contentPortletDataList = feedDataArrayList!!
        isChecked = false
    }

    class ArticleDetails(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var chk_title: ToggleButton? = null

        init {
            chk_title = itemView.findViewById(R.id.checkBox)
        }

    }
}
