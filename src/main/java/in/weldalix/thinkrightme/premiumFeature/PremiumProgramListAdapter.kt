/*
 * Binds a list of Main pages to banner cards in a RecyclerView. Each card shows its page's banner
 * image and reports its position to an AdapterInterface when tapped.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.Main

class PremiumProgramListAdapter(
    private val mContext: Context,
    private val mainList: List<Main>,
    private val adapterInterface: AdapterInterface? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.premium_program_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Sets the banner from tabDetails.bannerImageurl only when it is non-null and non-empty;
     * otherwise a recycled view keeps its previous image. A lone card spans 95 percent of the
     * screen width and several cards span 90 percent, for example 1026 px versus 972 px on a 1080
     * px screen. The height is fixed by coursesCardHeightHome.
     */
    private fun setData(itemsViewModel: Main, holder: ViewHolder, position: Int) {

        val imageUrl = itemsViewModel.tabDetails?.bannerImageurl
        if (imageUrl != null) {
            if (imageUrl != "") {
                val uri: Uri = Uri.parse(imageUrl)
                holder.ivPremiumProgram.setImageURI(uri)
            }
        }
        if (mainList.size == 1) {
            val pxWidth = (mContext.resources.displayMetrics.widthPixels * 0.95).toInt()

            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(pxWidth, mContext.resources.getDimensionPixelSize(R.dimen.coursesCardHeightHome))
            holder.rlParentView.layoutParams = layoutParams

        } else {
            val pxWidth = (mContext.resources.displayMetrics.widthPixels * 0.9).toInt()

            val layoutParams: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(pxWidth, mContext.resources.getDimensionPixelSize(R.dimen.coursesCardHeightHome))
            holder.rlParentView.layoutParams = layoutParams
        }
        try {
            // The position captured at bind time is what the callback receives. The try covers
            // attaching the listener, not the later click.
            holder.ivPremiumProgram.setOnClickListener {
                adapterInterface!!.onItemClicked(position)
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()

        }

    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mainItem = mainList[position]
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        setData(mainItem, holder as ViewHolder, position)

    }

    /**
     * Looks up the image and its RelativeLayout container once per inflated item view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPremiumProgram: ImageView = itemView.findViewById(R.id.ivPremiumProgram)
        val rlParentView: RelativeLayout = itemView.findViewById(R.id.rlParentView)

    }
}
