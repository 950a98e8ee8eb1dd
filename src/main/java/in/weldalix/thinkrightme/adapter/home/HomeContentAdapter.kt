/*
 * Fills a home-screen list of up to three content cards from portlet content data.
 * onCreateViewHolder inflates a card binding, and onBindViewHolder passes the item, the click
 * interface, the position and the app strings to the holder's bind. Bind sets the new tag, then
 * fills title, subtitle, time and image in one of two layouts, chosen by content type: video or
 * audio, or news. Clicks go back to the caller only as the position.
 */
package `in`.weldalix.thinkrightme.adapter.home

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.HomeContentListItemBinding
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.TimeUtility

/**
 * stringsModel is nullable, but bind dereferences it with !! when it shows a new tag or a video or
 * audio time, so those cards need it set.
 */
class HomeContentAdapter(private var stringsModel: AppStringsModel?, private var contentData: List<ContentDataPortletDetails>, var adapterInterface: AdapterInterface) : RecyclerView.Adapter<HomeContentAdapter.HomeContentViewHolder>() {
    private lateinit var binding: HomeContentListItemBinding

    // Shows at most three items
    override fun getItemCount(): Int = if (contentData.size <= 3) contentData.size else 3

    override fun onBindViewHolder(holder: HomeContentViewHolder, position: Int) {
        // The raw position goes to bind and is captured by the click listener, so a click reports
        // the position the holder had when it was last bound.
        holder.bind(contentData[position], adapterInterface, position, stringsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContentViewHolder {
        binding = HomeContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeContentViewHolder(binding)
    }

    class HomeContentViewHolder(val binding: HomeContentListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(content: ContentDataPortletDetails, adapterInterface: AdapterInterface, position: Int, stringsModel: AppStringsModel?) {

            // Each bind replaces the previous listener, so a recycled holder never reports an old
            // position.
            binding.rlParentView.setOnClickListener {
                adapterInterface.onItemClicked(position)
            }

            // A "new" tag comes either from the Hindi custom tag or from a recent publish time
            if (content?.metadata?.customtwo != null && content?.metadata?.customtwo!!.equals(stringsModel!!.data.newTagHindi, true)) {
                binding.tvNewTag.visibility = View.VISIBLE
                binding.tvNewTag.text = stringsModel!!.data.newTagHindi
            } else if (CommonUtility.isNewContennt(content?.publishTime!!)) {
                binding.tvNewTag.visibility = View.VISIBLE
                binding.tvNewTag.text = stringsModel!!.data.newTag
            } else {
                // INVISIBLE keeps the tag's space in the layout, and this reset clears a tag left
                // on a recycled holder.
                binding.tvNewTag.visibility = View.INVISIBLE
            }

            if (content.contentType.equals("video", true) || content.contentType.equals("audio", true)) {
                binding.tvContentTitle.text = content.contentTitle
                // The first singer is used only when the list exists, is not empty and starts with
                // a non-null name; otherwise the portlet title fills this field.
                if (content.metadata != null && content.metadata.singer != null && !content.metadata.singer.isEmpty() && content.metadata.singer[0] != null)
                    binding.tvSingerName.text = content.metadata.singer[0]
                else
                    binding.tvSingerName.text = content?.portletTitle
                if (content.metadata != null) {
                    // Only values above one take the plural label, so 5 gives "5 " + minsText,
                    // while 1 and 0 take minText.
                    val time: Int = TimeUtility.secondsToMinuteMorningZen(content.metadata.duration)
                    if (time > 1)
                        binding.tvContentTime.text = "$time " + stringsModel!!.data.minsText
                    else
                        binding.tvContentTime.text = "$time " + stringsModel!!.data.minText
                }

                if (content.contentType.equals("video", true)) {
                    // The image is the first thumbnail of the matching entity, and the !! throws
                    // if that thumbnail list is null.
                    binding.imgContent.setImageURI(Uri.parse(content?.entities?.video?.thumbImage!!.get(0)))
                } else {
                    binding.imgContent.setImageURI(Uri.parse(content?.entities?.audio?.thumbImage!!.get(0)))
                }
            } else if (content.contentType.equals("news", true)) {
                // News cards show the description in the title slot and the news source title in
                // the time slot.
                binding.tvContentTitle.text = content.contentDescription
                binding.imgContent.setImageURI(Uri.parse(content?.entities?.newsArticles?.get(0)?.mediaThumbUrl))
                binding.tvContentTime.text = content.metadata?.newsSourceTitle
                // The label shows only the first keyword when there is at least one, and is
                // cleared otherwise.
                if (content?.metadata != null && content?.metadata?.searchKeywords != null && content?.metadata?.searchKeywords!!.size > 0)
                    binding.tvSingerName.text = content?.metadata?.searchKeywords?.get(0)
                else
                    binding.tvSingerName.text = ""
            }
        }
    }
}
