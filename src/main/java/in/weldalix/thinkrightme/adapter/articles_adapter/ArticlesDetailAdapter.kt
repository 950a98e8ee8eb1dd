/*
 * Renders an article body as a vertical list in which each NewsArticlesEntity becomes a bold
 * title, a paragraph, a media thumbnail or an empty spacer. getItemViewType picks the kind from
 * which fields are set, and onCreateViewHolder inflates the matching layout into one shared holder
 * class. onBindViewHolder recomputes the kind to decide which views to fill. Taps on a media
 * thumbnail report the position to the AdapterInterface.
 */
package `in`.weldalix.thinkrightme.adapter.articles_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.utils.CommonUtility

class ArticlesDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var storeId = 0
    private var mContext: Context? = null
    private var mLayoutInflater: LayoutInflater? = null
    /**
     * Every entry must be non-null, because getItemViewType and getItem force-unwrap the entry at
     * each position.
     */
    private lateinit var mDataNewsArticlesEntities: List<NewsArticlesEntity?>
    private lateinit var scrLayoutDetailName: String
    private var adapterInterface: AdapterInterface? = null

    constructor(
        mContext: Context?,
        newsArticles: List<NewsArticlesEntity?>,
        screenName: String,
        storeId: Int,
        adapterInterface: AdapterInterface?
    ) {
        this.mContext = mContext
        mDataNewsArticlesEntities = newsArticles
        scrLayoutDetailName = screenName
        mLayoutInflater = LayoutInflater.from(mContext)
        this.storeId = storeId
        this.adapterInterface = adapterInterface
    }

    constructor() {}

    private fun getItem(position: Int): NewsArticlesEntity {
        return mDataNewsArticlesEntities[position]!!
    }

    override fun getItemCount(): Int {
        return mDataNewsArticlesEntities.size
    }

    /**
     * The checks run in order. Title alone gives bold, and paragraph alone gives content. Anything
     * else with a thumbnail URL, such as an entry with both title and paragraph plus a thumbnail,
     * gives the media layout. Otherwise, including when title, paragraph and thumbnail are all
     * null, it gives a spacer.
     */
    override fun getItemViewType(position: Int): Int {
        val contentArticle: NewsArticlesEntity = mDataNewsArticlesEntities[position]!!
        return if (contentArticle.titleText != null && contentArticle.paragraph == null) {
            LAYOUT_TEXT_BOLD
        } else if (contentArticle.titleText == null && contentArticle.paragraph != null) {
            LAYOUT_TEXT_CONTENT
        } else if (contentArticle.mediaThumbUrl != null) {
            LAYOUT_VIDEO_CONTENT
        } else {
            LAYOUT_DEFAULT_SPACE
        }
    }

    /**
     * The type is recomputed from the same entity, so it matches the layout inflated for this
     * holder. Spacer rows match no branch and have nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val articleDetailsViewHolder = holder as ArticleDetailsViewHolder
        val contentArticle: NewsArticlesEntity = getItem(position)
        when (viewType) {
            LAYOUT_TEXT_BOLD -> try {
                articleDetailsViewHolder.mTextBoldTitle!!.text = contentArticle.getTitleText()
                articleDetailsViewHolder.mTextBoldTitle!!.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LAYOUT_TEXT_CONTENT -> try {
                articleDetailsViewHolder.mTextContent!!.text = contentArticle.paragraph
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each branch catches and logs its own exceptions, so a missing view in a layout
            // leaves that row unfilled instead of failing the whole list.
            LAYOUT_VIDEO_CONTENT -> try {
                CommonUtility.LoadImage(
                    mContext,
                    contentArticle.mediaThumbUrl,
                    articleDetailsViewHolder.ivPortletImage,R.drawable.placeholder,false
                )
                articleDetailsViewHolder.ivPortletImage!!.setOnClickListener {
                    adapterInterface!!.onItemClicked(
                        position
                    )
                }
                // INVISIBLE hides the play icon but keeps its space, so audio and video rows line
                // up with other media rows.
                if (contentArticle.mediaType == "audio" || contentArticle.mediaType == "video") {
                    articleDetailsViewHolder.ivPlayImage!!.visibility = View.VISIBLE
                } else {
                    articleDetailsViewHolder.ivPlayImage!!.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * All four layouts share ArticleDetailsViewHolder, and unknown type values fall back to the
     * spacer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: ArticleDetailsViewHolder
        when (viewType) {
            LAYOUT_VIDEO_CONTENT -> {
                val view: View = mLayoutInflater!!.inflate(R.layout.newsarticle_video_content, parent, false)
                holder = ArticleDetailsViewHolder(view)
            }
            LAYOUT_TEXT_BOLD -> {
                val view: View = mLayoutInflater!!.inflate(R.layout.newsarticle_text_bold, parent, false)
                holder = ArticleDetailsViewHolder(view)
            }
            LAYOUT_TEXT_CONTENT -> {
                val view: View = mLayoutInflater!!.inflate(R.layout.newsarticle_text_content, parent, false)
                holder = ArticleDetailsViewHolder(view)
            }
            else -> {
                val view: View = mLayoutInflater!!.inflate(R.layout.newsarticle_default_space, parent, false)
                holder = ArticleDetailsViewHolder(view)
            }
        }
        return holder
    }

    class ArticleDetailsViewHolder : RecyclerView.ViewHolder {
        var mTextBoldTitle: TextView? = null
        var mTextContent: TextView? = null
        var ivPortletImage: SimpleDraweeView? = null
        var ivPlayImage: ImageView? = null

        /**
         * findViewById returns null for ids a layout lacks, so only the fields that belong to the
         * inflated layout are non-null. Binding uses the ones that match its type.
         */
        constructor(view: View) : super(view) {
            mTextBoldTitle = view.findViewById(R.id.text_title)
            mTextContent = view.findViewById(R.id.text_content)
            ivPortletImage = view.findViewById(R.id.ivPortletImage)
            ivPlayImage = view.findViewById(R.id.tv_play_icon)
        }
    }

    /**
     * Only distinctness matters here, since these values are both returned from getItemViewType
     * and matched in onCreateViewHolder.
     */
    companion object {
        private const val LAYOUT_TEXT_BOLD = 1
        private const val LAYOUT_TEXT_CONTENT = 2
        private const val LAYOUT_VIDEO_CONTENT = 0
        private const val LAYOUT_DEFAULT_SPACE = 3
    }
}
