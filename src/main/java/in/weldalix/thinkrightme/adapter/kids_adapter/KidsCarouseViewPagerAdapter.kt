/*
 * Backs the kids carousel pager with one page per portlet in the given Main. Each page casts its
 * portlet to ContentPortletData and loads its banner URL with Glide, or clears the image when
 * there is no URL. A click on the image reports the page position through adapterInterface, which
 * only the secondary constructor sets.
 */
package `in`.weldalix.thinkrightme.adapter.kids_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.utils.Log

class KidsCarouseViewPagerAdapter(val mContext: Context?, private var kidsCarouselMain : Main) : RecyclerView.Adapter<KidsCarouseViewPagerAdapter.ViewPagerHolder>() {
    var adapterInterface: AdapterInterface? = null
    
    override fun getItemCount(): Int = kidsCarouselMain.portlets.size
    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        // The try catches a failed cast or a failing load while binding, prints it and leaves that
        // page as it was.
        try {
            if ((kidsCarouselMain.portlets[position] as ContentPortletData).map_portlet_data.banner_url != null){
                if (mContext!=null){
                    Glide.with(mContext).load((kidsCarouselMain.portlets[position] as ContentPortletData).map_portlet_data.banner_url).into(holder.imageViewImg)
                }
            } else {
                // Clearing cancels any pending Glide load, so a recycled page does not later show
                // another portlet's banner.
                if (mContext != null) Glide.with(mContext).clear(holder.imageViewImg)
                holder.imageViewImg.setImageDrawable(null)
            }
            // The listener runs later, outside the try, so its !! is not caught there.
            holder.imageViewImg.setOnClickListener {
                adapterInterface!!.onItemClicked(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            
        }
        
    }
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        Log.e("KidsCarouseViewPagerAdapter", "_called")
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kids_casrole_layout, parent, false)
        return ViewPagerHolder(view)
    }
    
    /**
     * With the primary constructor alone, adapterInterface stays null until it is assigned.
     */
    constructor(mContext: Context?, kidsCarouselMain: Main, adapterInterface: AdapterInterface) : this(
        mContext,
        kidsCarouselMain
    ) {
        this.adapterInterface = adapterInterface
    }
    
    inner class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: SimpleDraweeView = itemView.findViewById(R.id.iv_card)
        val imageViewImg: ImageView = itemView.findViewById(R.id.iv_card_img)
    }
}
