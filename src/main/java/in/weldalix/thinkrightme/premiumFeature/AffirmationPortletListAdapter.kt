/*
 * Shows a list of preference items as toggle buttons and keeps one selected portlet id. Each bound
 * row is checked exactly when its item's portlet id equals selectedPortletId. A user tap stores
 * the tapped item's portlet id, reports the row position through AdapterInterface, then rebinds
 * every row so the earlier choice unchecks. The owner holds the same list reference and can swap
 * it or clear it, but must notify the adapter itself afterwards.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel

class AffirmationPortletListAdapter(var _adapterInterface: AdapterInterface, var _selectedPortletId: Int, var _contentPortletDataList: MutableList<PreferenceListModel.Datum>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mContext: Context? = null
    var adapterInterface: AdapterInterface
    var contentPortletDataList: MutableList<PreferenceListModel.Datum>
    var selectedPortletId: Int = 0

    /**
     * Copies the constructor arguments into the fields that the rest of the adapter reads and
     * changes.
     */
    init {
        this.adapterInterface = _adapterInterface
        this.selectedPortletId = _selectedPortletId
        this.contentPortletDataList = _contentPortletDataList
    }

    /**
     * Empties the list object in place, so a caller holding the same list sees it emptied too. Any
     * exception is swallowed, and no notify call is made here.
     */
    fun clearall() {
        try {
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


    @SuppressLint("ResourceType", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val postHolder = holder as FeedViewHolder
        val modal = contentPortletDataList[position]
        // Labels are set only for a non-empty name, so a recycled toggle otherwise keeps the text
        // of the row it showed before.
        if (modal.getName() != null && modal.getName() != "") {
            postHolder.chk_title.textOff = modal.getName()
            postHolder.chk_title.textOn = modal.getName()
        }
 // Items whose portlet id equals the stored selection are checked. If several items share that id,
 // all of them show as checked.
 if (selectedPortletId == modal.getGetMapAffirmationDetails().getPortletId()) {
     postHolder.chk_title.isChecked = true
 }else{
     postHolder.chk_title.isChecked = false
 }
        // The listener is replaced on every bind, so it always captures this row's modal and
        // position.
        postHolder.chk_title.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user taps, not to programmatic setChecked calls
            if (buttonView.isPressed) {
                // After 100 ms the tapped portlet id becomes the selection and a full rebind runs.
                // For example, tapping the row with portlet 7 unchecks the row holding the earlier
                // id.
                Handler().postDelayed({
                    selectedPortletId = modal.getGetMapAffirmationDetails().getPortletId()
                    adapterInterface.onItemClicked(position)
                    notifyDataSetChanged()
                }, 100)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        v = LayoutInflater.from(parent.context).inflate(R.layout.category_list_item, parent, false)
        return FeedViewHolder(v)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
    }

    /**
     * Only the reference is swapped. Rows refresh only when the owner next calls a notify method.
     */
    fun setFeedDataArrayList(feedDataArrayList: MutableList<PreferenceListModel.Datum>) {
        this.contentPortletDataList = feedDataArrayList
    }

    class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chk_title: ToggleButton = itemView.findViewById(R.id.checkBox)
    }

}
