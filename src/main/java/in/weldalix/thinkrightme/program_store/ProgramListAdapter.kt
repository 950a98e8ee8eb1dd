/*
 * Fills one program card per Main page with its display name, description, master name and image,
 * and banner, then decides whether the lock icon shows. The lock decision reads
 * tabDetails.program_type and, depending on it, asks CommonUtility about the subscription state or
 * about whether the page is unlocked. Taps on the card layout go to AdapterInterface.onItemClicked
 * with the bound index. Rows use their position as both view type and item id, and they are never
 * recycled.
 */
package `in`.weldalix.thinkrightme.program_store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.ProgramListItemBinding
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.utils.CommonUtility

class ProgramListAdapter(var mContext: Context, var adapterInterface : AdapterInterface,var mainPageList : List<Main>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: ProgramListItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ProgramListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return View1ViewHolder(binding)


    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemViewType(position: Int): Int {
        // Each index is its own view type, so a holder is never handed to a different position.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.setIsRecyclable(false)


        (holder as View1ViewHolder).bind(position)

    }


    override fun getItemCount(): Int {
        return mainPageList.size
    }

    inner class View1ViewHolder(private val binding: ProgramListItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {


            val itemView = mainPageList[position]

            initView(binding, itemView, position)


        }


    }

    private fun initView(itemView: ProgramListItemBinding, mainPage: Main, position: Int) {

        itemView.txtProgramTitle.text = mainPage.pageDisplayName
        itemView.txtProgramDescription.text = mainPage.tabDetails.contentDesc

        itemView.tvMasterName.text = mainPage.tabDetails.childPageDesc

        itemView.ivPremiumProgram.setImageURI(mainPage.tabDetails.bannerImageurl)

        itemView.imgMaster.setImageURI(mainPage.tabDetails.childPageImageUrl)

        // These are exact, case-sensitive matches; any of the three free types hides the lock with
        // no further check.
        if (mainPage.tabDetails.program_type.equals("base_sub_user_free") || mainPage.tabDetails.program_type.equals("premium_sub_user_free") || mainPage.tabDetails.program_type.equals("ultra_focus_free")){



            itemView.imgLock.visibility = View.GONE

        }else if(mainPage.tabDetails.program_type.equals("base_sub_user")){


            // Only a return value of exactly 2 hides the lock, so a base_sub_user program stays
            // locked when the call returns 1.
            if (CommonUtility.isValidSubscriber(mContext) == 2){


                binding.imgLock.visibility = View.GONE
            }else{

                binding.imgLock.visibility = View.VISIBLE
            }


        }else if(mainPage.tabDetails.program_type.equals("premium_sub_user")){

            if (CommonUtility.isValidSubscriber(mContext) == 2){

                binding.imgLock.visibility = View.GONE
            }else{

                binding.imgLock.visibility = View.VISIBLE
            }


        }else{

            // Any program_type not matched above, including unknown strings, falls here and is
            // unlocked per page by its pageId.
            if (CommonUtility.isUltraFocusPageUnlock(
                    mContext,
                    mainPage.pageId
                )
            ){


                binding.imgLock.visibility = View.GONE
            }else{

                binding.imgLock.visibility = View.VISIBLE
            }








        }



        itemView.lytProgram.setOnClickListener {

            // The position is captured when the row is bound and is passed as is, not re-read at
            // click time.
            adapterInterface.onItemClicked(position)
        }

    }
}
