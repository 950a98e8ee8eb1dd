/*
 * Shows at most three content portlets as cards, each with a title, a tag taken from the first
 * search keyword, a localized "read more" label and a thumbnail from the portlet's first news
 * article. onCreateViewHolder reads the screen size into shared width and height fields, and
 * onBindViewHolder then uses them to size every thumbnail. Card taps are passed to the
 * AdapterInterface as the bound position.
 */
package `in`.weldalix.thinkrightme.adapter.articles_adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails

class ArticlesAdapter : RecyclerView.Adapter<ArticlesAdapter.ViewHolder> {
    private var context: Context? = null
    private var portlets: List<ContentDataPortletDetails>? = null
    private var storeId = 0
    private lateinit var stringsModel: AppStringsModel
    private var mainPage: Main? = null
    private var gson: Gson? = null
    /**
     * Written in onCreateViewHolder and read in onBindViewHolder. RecyclerView creates a holder
     * before binding it, so these hold the screen-derived sizes by the first bind.
     */
    private var actualWidth = 0
    private var actualHeight = 0
    private lateinit var adapterInterface: AdapterInterface

    /**
     * Only this constructor sets the portlet list, the strings and the click listener that the
     * other methods read.
     */
    constructor(
        context: Context,
        stringsModel: AppStringsModel,
        portlets: List<ContentDataPortletDetails>,
        adapterInterface: AdapterInterface
    ) {
        this.context = context
        this.portlets = portlets
        this.stringsModel = stringsModel
        this.adapterInterface = adapterInterface
    }

    constructor() {}

    /**
     * Caps the list at three cards: five portlets show 3, two portlets show 2.
     */
    override fun getItemCount(): Int {
        return if (portlets!!.size > 3) {
            3
        } else {
            portlets!!.size
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        var imgContent: SimpleDraweeView? = null
        var cardview: CardView? = null
        var ll_layout: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvTag: TextView? = null
        var tvReadMore: TextView? = null

        constructor(itemView: View) : super(itemView) {
            imgContent = itemView.findViewById(R.id.imgContent)
            cardview = itemView.findViewById(R.id.cardview)
            ll_layout = itemView.findViewById(R.id.ll_layout)
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvTag = itemView.findViewById(R.id.tv_tag)
            tvReadMore = itemView.findViewById(R.id.tv_read_more)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val portlet = portlets!![position]
        holder.tvTitle!!.text = portlet.contentTitle
        // Cleared first because holders are reused, so a portlet without a keyword does not show
        // the previous portlet's tag.
        holder.tvTag!!.text = ""
        if (portlet.metadata.searchKeywords != null && portlet.metadata.searchKeywords.size > 0) {
            if (portlet.metadata.searchKeywords[0] != null) holder.tvTag!!.text =
                portlet.metadata.searchKeywords[0]
        }
        holder.tvReadMore!!.text = stringsModel.data.readMore
        // The listener captures the position as it was when this holder was bound.
        holder.cardview!!.setOnClickListener { adapterInterface.onItemClicked(position) }
        val sampleUri: Uri

        // The image spans the screen width minus the dp40 size, and a quarter of the screen height
        // minus the dp60 size. For example, a 1080×2400 screen gives 1080 − dp40 by 600 − dp60
        // pixels.
        holder.imgContent!!.layoutParams = RelativeLayout.LayoutParams(
            actualWidth - context!!.resources.getDimensionPixelSize(R.dimen.dp40),
            actualHeight - context!!.resources.getDimensionPixelSize(R.dimen.dp60)
        )

        // An empty newsArticles list, or a first element that is not a NewsArticlesEntity, throws
        // here. The exception is caught and logged, and setImageURI is not called.
        try {
            sampleUri = Uri.parse((portlet.entities.newsArticles[0] as NewsArticlesEntity).mediaThumbUrl)
            holder.imgContent!!.setImageURI(sampleUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_articles_layout, parent, false)
        // Sets the full screen width and a quarter of the screen height. For example, 1080×2400
        // gives 1080 and 600.
        val displayMetrics = context!!.resources.displayMetrics
        val height = context!!.resources.displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        actualWidth = width
        actualHeight = height / 4
        return ViewHolder(view)
    }
}
