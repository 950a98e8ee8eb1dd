/*
 * Pages through daily journey category items and picks one of three layouts from each item's
 * category name. Each view holder fills its binding from the item's metadata and reports icon taps
 * to PagerAdapterInterface with the bound position. Artist or keyword images come from the cached
 * "app_strings" preference, looked up by name plus "_Image". The company logo comes from the
 * "pref_company_info" preference, parsed with Gson. The holders share no state beyond these
 * preferences, read through ReturningClass on every bind.
 */
package `in`.weldalix.thinkrightme.adapter.home

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import `in`.weldalix.thinkrightme.Interfaces.PagerAdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.data.model.CompanyModel
import `in`.weldalix.thinkrightme.databinding.BkAffrimationBinding
import `in`.weldalix.thinkrightme.databinding.CorporateAffirmationBinding
import `in`.weldalix.thinkrightme.databinding.MyAffirmationBinding
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

class AffirmationPagerAdapter(
    private val mContext: Context?,
    var stringsModel: AppStringsModel,
    private val categoryDetails: List<UserDailyJourneyModel.CategoryDetail>,
    var adapterInterface: PagerAdapterInterface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type values. getItemViewType returns the literals 0, 1 and 2, so the two
     * must stay in step.
     */
    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
    }

    override fun getItemCount(): Int {
        return categoryDetails.size
    }

    // The page layout follows the category of the item
    override fun getItemViewType(position: Int): Int {
       // Matching is exact and case-sensitive. "prepareForTheDay" gives PAGE_ONE and
       // "corporatAffirmation" gives PAGE_TWO; anything else, including null or a case variant,
       // gives PAGE_THREE.
       return if(categoryDetails[position].categoryName.equals("prepareForTheDay")){
            0
        } else    if(categoryDetails[position].categoryName.equals("corporatAffirmation")){
           1
        }else{
           2
       }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = categoryDetails[position]
        // Dispatch is by holder class, and each bind takes its arguments in a different order.
        when (holder) {
            is PageOneViewHolder -> holder.bind(mContext, content, adapterInterface,position)
            is PageTwoViewHolder -> holder.bind(content,adapterInterface,position,mContext)
            is PageThreeViewHolder -> holder.bind(mContext, content,adapterInterface,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The else branch takes PAGE_THREE and any unexpected view type.
        return when (viewType) {
            PAGE_ONE -> {
                val binding = BkAffrimationBinding.inflate(inflater, parent, false)
                PageOneViewHolder(binding)
            }

            PAGE_TWO -> {
                val binding = CorporateAffirmationBinding.inflate(inflater, parent, false)
                PageTwoViewHolder(binding)
            }

            else -> {
                val binding = MyAffirmationBinding.inflate(inflater, parent, false)
                PageThreeViewHolder(binding)
            }
        }
    }

    class PageOneViewHolder(val binding: BkAffrimationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mContext: Context?,
            content: UserDailyJourneyModel.CategoryDetail,
            adapterInterface: PagerAdapterInterface,
            position: Int,
        ) {

            binding.centerText.text = content.data.metadata.customfive
            // Text and image are cleared first so that a reused holder with no singer shows
            // neither, rather than the previous page's values.
            binding.textRightToImage.text = ""
            binding.imgMaster.setImageURI(null as Uri?)
            if (content.data.metadata.singer != null && content.data.metadata.singer.size > 0) {
                binding.textRightToImage.text = content.data.metadata.singer[0]

                // The singer's image URL is stored in the cached app strings under "<name>_Image"
                val stringsModelData = ReturningClass.getStringPref(mContext, "app_strings")
                // This requires the stored string to be a JSON object with a "data" object;
                // otherwise these Gson calls throw during binding.
                val jsonObject = JsonParser.parseString(stringsModelData).asJsonObject
                val dataObject = jsonObject.getAsJsonObject("data")
                // For example, a first singer named Singer gives the key "Singer_Image", whose
                // string value is parsed as the image URI.
                val singerKey = content.data.metadata.singer[0] + "_Image"
                if (dataObject.has(singerKey)) {
                    val singerImageUrl = dataObject.get(singerKey).asString
                    val imageUri = Uri.parse(singerImageUrl)
                    binding.imgMaster.setImageURI(imageUri)
                } else {
                    Log.e(
                        "SingerName", "Key $singerKey not found in JSON"
                    )
                }
            }


            binding.bottomRightIcon.setOnClickListener {
                // The position is captured at bind time and passed unchanged to the callback.
                adapterInterface.onItemClicked(position)
            }

        }
    }

    class PageTwoViewHolder(val binding: CorporateAffirmationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            content: UserDailyJourneyModel.CategoryDetail,
            adapterInterface: PagerAdapterInterface,
            position: Int,
            mContext: Context?,
        ) {
            binding.centerText.text = content.data.metadata.customfive

            // Show the company logo when one is stored
            val jsonData = ReturningClass.getStringPref(mContext, "pref_company_info")
            // Gson returns null for null or empty input, so a missing preference skips the logo.
            val companyModel = Gson().fromJson(jsonData, CompanyModel::class.java)
            if (companyModel?.data != null) {
                // The logo must be non-null and non-empty. Only this branch touches the view's
                // visibility, so otherwise it stays as the layout or an earlier bind left it.
                if (companyModel.data!!.logo != null && !companyModel.data!!.logo
                        ?.isEmpty()!!
                ) {
                    binding.imgMaster.visibility = View.VISIBLE
                    CommonUtility.LoadImage(
                        mContext,
                        companyModel.data!!.logo,
                        binding.imgMaster,
                        R.drawable.placeholder_small_banner,
                        false
                    )
                }
            }

            // This is the only callback PAGE_TWO pages report; they have no edit action.
            binding.bottomRightIcon.setOnClickListener {
                adapterInterface.onItemClicked(position)
            }

        }
    }

    class PageThreeViewHolder(val binding: MyAffirmationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mContext: Context?,
            content: UserDailyJourneyModel.CategoryDetail,
            adapterInterface: PagerAdapterInterface,
            position: Int,
        ) {
            // A personalized affirmation that has an image URL shows only the tappable description
            // text. The URL itself is not displayed here; it only selects this branch.
            if (content.categoryName.equals("personalizedAffirmation", true) && content.data.imageUrl != null) {
                binding.centerText.visibility = View.GONE
                binding.imgMaster.visibility = View.GONE
                binding.textRightToImage.visibility = View.GONE
                binding.bottomRightIcon.visibility = View.GONE

                binding.centerTextTap.visibility = View.VISIBLE
                binding.centerTextTap.text = content.data.contentDescription
            } else {
                // Every view is made visible again because a reused holder may have been hidden by
                // the personalized branch.
                binding.centerTextTap.visibility = View.GONE
                binding.centerText.visibility = View.VISIBLE
                binding.imgMaster.visibility = View.VISIBLE
                binding.textRightToImage.visibility = View.VISIBLE
                binding.bottomRightIcon.visibility = View.VISIBLE

                // News items use the title and the first search keyword in place of the custom
                // text and singer. The keyword goes through the same "_Image" lookup, with the
                // same requirement on the stored JSON.
                if (content.data.contentType.equals("news", true)) {
                    binding.centerText.text = content.data.contentTitle
                    binding.textRightToImage.text = ""
                    binding.imgMaster.setImageURI(null as Uri?)
                    // Any null or empty keyword list leaves the cleared text and image in place.
                    if (content.data != null && content.data.metadata != null && content.data.metadata.searchKeywords != null && content.data.metadata.searchKeywords.size > 0) {
                        binding.textRightToImage.text = content.data.metadata.searchKeywords[0]
                        val stringsModelData = ReturningClass.getStringPref(mContext, "app_strings")
                        val jsonObject = JsonParser.parseString(stringsModelData).asJsonObject
                        val dataObject = jsonObject.getAsJsonObject("data")
                        val singerKey = content.data.metadata.searchKeywords[0] + "_Image"
                        if (dataObject.has(singerKey)) {
                            val singerImageUrl = dataObject.get(singerKey).asString
                            val imageUri = Uri.parse(singerImageUrl)
                            binding.imgMaster.setImageURI(imageUri)
                        } else {
                            Log.e(
                                "SingerName", "Key $singerKey not found in JSON"
                            )
                        }
                    }
                } else {
                    // Non-news content is bound exactly as in PAGE_ONE, from customfive and the
                    // first singer.
                    binding.centerText.text = content.data.metadata.customfive
                    binding.textRightToImage.text = ""
                    binding.imgMaster.setImageURI(null as Uri?)
                    if (content.data.metadata.singer != null && content.data.metadata.singer.size > 0) {
                        binding.textRightToImage.text = content.data.metadata.singer[0]
                        val stringsModelData = ReturningClass.getStringPref(mContext, "app_strings")
                        val jsonObject = JsonParser.parseString(stringsModelData).asJsonObject
                        val dataObject = jsonObject.getAsJsonObject("data")
                        val singerKey = content.data.metadata.singer[0] + "_Image"
                        if (dataObject.has(singerKey)) {
                            val singerImageUrl = dataObject.get(singerKey).asString
                            val imageUri = Uri.parse(singerImageUrl)
                            binding.imgMaster.setImageURI(imageUri)
                        } else {
                            Log.e(
                                "SingerName", "Key $singerKey not found in JSON"
                            )
                        }
                    }
                }
            }

            // Both listeners are attached on every branch, including when bottomRightIcon is
            // hidden.
            binding.bottomEditIcon.setOnClickListener {
                adapterInterface.onItemEditClicked(position)
            }
            binding.bottomRightIcon.setOnClickListener {
                adapterInterface.onItemClicked(position)
            }

        }
    }
}
