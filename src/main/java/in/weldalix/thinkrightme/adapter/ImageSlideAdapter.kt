package `in`.weldalix.thinkrightme.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import `in`.weldalix.thinkrightme.databinding.ListItemMultipleBannerBinding
import `in`.weldalix.thinkrightme.models.beans.Main

/**
 * ViewPager pages for the home banners: one page per Main, showing its tab's banner image with
 * Glide. A tap reports the page's position in bannerList through adapterListener.
 */
class ImageSlideAdapter(
    private val mContext: Context,
    private val bannerList: List<Main>,
    private val adapterListener: (Int) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ListItemMultipleBannerBinding.inflate(LayoutInflater.from(mContext), container, false)
        // A banner without tab details or an image URL leaves the page empty but still clickable.
        val imageUrl = bannerList[position].tabDetails?.bannerImageurl
        if (!imageUrl.isNullOrEmpty()) {
            Glide
                .with(mContext)
                .load(Uri.parse(imageUrl))
                .into(binding.ivMultiBanner)
        }
        binding.root.setOnClickListener { adapterListener(position) }
        binding.ivMultiBanner.setOnClickListener { adapterListener(position) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
