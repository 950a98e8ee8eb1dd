/*
 * Shows at most the first three sleep content items. Each row gets a title, an optional "new" tag,
 * and type-specific details. Video and audio rows show a singer name, a duration in minutes and a
 * thumbnail. News rows show a thumbnail, the news source title and the first search keyword.
 * Labels come from stringsModel, which is force-unwrapped on most paths. A tap reports the row
 * position to adapterInterface.
 */
package `in`.weldalix.thinkrightme.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.SleepContentListItemBinding
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.TimeUtility

class SleepContentAdapter(
    private var stringsModel: AppStringsModel?,
    private var contentData: List<ContentDataPortletDetails>, var adapterInterface: AdapterInterface
) :
    RecyclerView.Adapter<SleepContentAdapter.HomeContentViewHolder>() {
    /**
     * This field is overwritten on every inflate. Holders keep their own binding.
     */
    private lateinit var binding: SleepContentListItemBinding

    override fun getItemCount(): Int {
        // Caps the count at three. For example, 5 items give 3 rows and 2 items give 2 rows.
        return if (contentData.size <= 3) {
            contentData.size
        } else 3
    }

    override fun onBindViewHolder(holder: HomeContentViewHolder, position: Int) {
        holder.bind(contentData[position], adapterInterface, position, stringsModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContentViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        binding = SleepContentListItemBinding.inflate(layoutInflater, parent, false)
        return HomeContentViewHolder(binding)
    }


    class HomeContentViewHolder(val binding: SleepContentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            content: ContentDataPortletDetails, adapterInterface: AdapterInterface,
            position: Int, stringsModel: AppStringsModel?
        ) {

            binding.tvContentTitle.text = content.contentTitle

            binding.rlParentView.setOnClickListener {
                adapterInterface.onItemClicked(position)
            }

            // When metadata.customtwo matches newTagHindi ignoring case, that text is shown as the
            // tag. Otherwise the publish time decides whether a tag appears. stringsModel must be
            // non-null once customtwo is non-null.
            if (content.metadata != null && content.metadata.customtwo != null && content.metadata.customtwo.equals(
                    stringsModel!!.data.newTagHindi, ignoreCase = true
                )
            ) {
                binding.tvNewTag.visibility = View.VISIBLE
                binding.tvNewTag.text = stringsModel.data.newTagHindi
            } else {
                // publishTime is converted from Number to Long before the recency check.
                val publishTime: Number = content.publishTime
                if (CommonUtility.isNewContennt(publishTime.toLong())) {

                    binding.tvNewTag.visibility = View.VISIBLE
                    binding.tvNewTag.text = stringsModel!!.data.newTag
                } else {
                    // INVISIBLE hides the tag but keeps its layout space.
                    binding.tvNewTag.visibility = View.INVISIBLE
                }
            }
            if (content.contentType.equals("video", ignoreCase = true) ||
                content.contentType.equals("audio", ignoreCase = true)
            ) {

                // Falls back to portletTitle when metadata is null, the singer list is null or
                // empty, or its first entry is null.
                if (content.metadata == null || content.metadata.singer == null || content.metadata.singer.isEmpty()
                    || content.metadata.singer[0] == null
                ) {

                    binding.tvSingerName.text = content.portletTitle
                } else {
                    binding.tvSingerName.text = content.metadata.singer[0]
                }

                // Without metadata, tvContentTime is not set on this path.
                if (content.metadata != null) {
                    val timeinSeconds: Int = content.metadata.duration
                    val timeDuration = TimeUtility.secondsToMinuteMorningZen(timeinSeconds)
                    // Picks the plural label above one minute. For example, 2 uses minsText, while
                    // 1 or 0 uses minText.
                    if (timeDuration > 1) {
                        binding.tvContentTime.text = "$timeDuration ${stringsModel!!.data.minsText}"
                    } else {
                        binding.tvContentTime.text = "$timeDuration ${stringsModel!!.data.minText}"
                    }
                }

                // Chooses the thumbnail source by type. Video reads from entities.video and audio
                // reads from entities.audio.
                if (content.contentType.equals("video", ignoreCase = true)) {

                    // Takes the first thumbImage entry and casts it to String.
                    val myUri: Uri = Uri.parse(content.entities.video.thumbImage[0] as String)
                    binding.imgContent.setImageURI(myUri)
                } else {
                    val myUri: Uri = Uri.parse(content.entities.audio.thumbImage[0] as String)
                    binding.imgContent.setImageURI(myUri)
                }
            } else if (content.contentType.equals("news", ignoreCase = true)) {


                // Takes the first newsArticles entry, casts it to NewsArticlesEntity, and uses its
                // mediaThumbUrl.
                val myUri: Uri =
                    Uri.parse((content.entities.newsArticles[0] as NewsArticlesEntity).mediaThumbUrl)
                binding.imgContent.setImageURI(myUri)

                // Shows the source title where a duration would go, and null when metadata is
                // absent.
                binding.tvContentTime.text = content.metadata?.newsSourceTitle
                // The singer field is cleared first so it stays empty when there are no keywords.
                binding.tvSingerName.text = ""
                if (content.metadata != null && content.metadata.searchKeywords != null) {

                    // Only the first search keyword is shown.
                    if (content.metadata.searchKeywords.size > 0) {
                        binding.tvSingerName.text = content.metadata.searchKeywords[0]
                    }

                }
            }
        }
    }
}
