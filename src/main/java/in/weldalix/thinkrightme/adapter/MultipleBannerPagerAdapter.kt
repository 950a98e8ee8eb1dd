/*
 * Shows one banner image per Main entry. Glide loads each image from tabDetails.bannerImageurl
 * into the row's image view. Tapping a banner reports its position to adapterInterface, and the
 * caller resolves which session it refers to.
 */
package `in`.weldalix.thinkrightme.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.ListItemMultipleBannerBinding
import `in`.weldalix.thinkrightme.models.beans.Main

class MultipleBannerPagerAdapter(
    private var mContext: Context,
    private var sessionList:  MutableList<Main>,
    var adapterInterface: AdapterInterface
) :
    RecyclerView.Adapter<MultipleBannerPagerAdapter.PagerViewHolder>() {
    /**
     * This field is reassigned on every inflate and holds only the latest row. Holders use the
     * binding passed to their constructor.
     */
    private lateinit var binding: ListItemMultipleBannerBinding

    override fun getItemCount(): Int {
        return sessionList.size
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // The adapter's own context, not the parent's, is passed on to Glide.
        holder.bind(sessionList[position], adapterInterface,  position, mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        binding = ListItemMultipleBannerBinding.inflate(layoutInflater, parent, false)
        return PagerViewHolder(binding)
    }


    class PagerViewHolder (val binding: ListItemMultipleBannerBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(
            content: Main, adapterInterface: AdapterInterface, position: Int,
            mContext: Context
        ) {

            // The URL string is parsed as is, with no check for null or empty values before
            // loading.
            val myUri: Uri = Uri.parse(content.tabDetails.bannerImageurl)
            Glide
                .with(mContext)
                .load(myUri)
                .into(binding.ivMultiBanner)

            // The listener captures the position given at bind time, not the holder's current
            // adapter position.
            binding.ivMultiBanner.setOnClickListener {
                adapterInterface.onItemClicked(position)
            }
        }
    }
}
