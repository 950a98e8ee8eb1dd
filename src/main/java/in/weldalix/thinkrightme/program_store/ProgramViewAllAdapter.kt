/*
 * Renders one program row per Main entry for the full listing: title, content description, master
 * name and picture, and banner image. It also sets a lock icon whose visibility follows the
 * program type. Free program types hide the lock, the two subscriber types consult
 * CommonUtility.isValidSubscriber, and every other type consults
 * CommonUtility.isUltraFocusPageUnlock for that page. A tap on lytProgram reports the row index
 * through AdapterInterface. Position doubles as view type and item id, and rows are pinned as
 * non-recyclable.
 */
package `in`.weldalix.thinkrightme.program_store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.databinding.ProgramViewAllListItemBinding
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.utils.CommonUtility

class ProgramViewAllAdapter(var mContext: Context, var adapterInterface : AdapterInterface,var mainPageList : List<Main>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder call; rows read their own binding through the holder.
     */
    private lateinit var binding: ProgramViewAllListItemBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = ProgramViewAllListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return View1ViewHolder(binding)


    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Combined with one view type per position, this keeps each holder tied to the row it was
        // first bound to.
        holder.setIsRecyclable(false)


        (holder as View1ViewHolder).bind(position)

    }


    override fun getItemCount(): Int {
        return mainPageList.size
    }

    inner class View1ViewHolder(private val binding: ProgramViewAllListItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {


            val itemView = mainPageList[position]

            initView(binding, itemView, position)


        }


    }

    private fun initView(itemView: ProgramViewAllListItemBinding, mainPage: Main, position: Int) {

        itemView.txtProgramTitle.text = mainPage.pageDisplayName
        itemView.txtProgramDescription.text = mainPage.tabDetails.contentDesc

        itemView.tvMasterName.text = mainPage.tabDetails.childPageDesc

        itemView.ivPremiumProgram.setImageURI(mainPage.tabDetails.bannerImageurl)

        itemView.imgMaster.setImageURI(mainPage.tabDetails.childPageImageUrl)

        // program_type strings are compared exactly, so a value such as "Ultra_Focus_Free" would
        // not count as free and would drop to the last branch.
        if (mainPage.tabDetails.program_type.equals("base_sub_user_free") || mainPage.tabDetails.program_type.equals("premium_sub_user_free") || mainPage.tabDetails.program_type.equals("ultra_focus_free")){



            itemView.imgLock.visibility = View.GONE

        }else if(mainPage.tabDetails.program_type.equals("base_sub_user")){


            if (CommonUtility.isValidSubscriber(mContext) == 2){


                itemView.imgLock.visibility = View.GONE
            }else{

                itemView.imgLock.visibility = View.VISIBLE
            }


        }else if(mainPage.tabDetails.program_type.equals("premium_sub_user")){

            // Premium programs use the same check as base ones: only a result of exactly 2 hides
            // the lock.
            if (CommonUtility.isValidSubscriber(mContext) == 2){

                itemView.imgLock.visibility = View.GONE
            }else{

                itemView.imgLock.visibility = View.VISIBLE
            }


        }else{

            // The check is decided per page, so two ultra focus programs can differ in lock state.
            if (CommonUtility.isUltraFocusPageUnlock(
                    mContext,
                    mainPage.pageId
                )
            ){


                itemView.imgLock.visibility = View.GONE
            }else{

                itemView.imgLock.visibility = View.VISIBLE
            }








        }



        itemView.lytProgram.setOnClickListener {

            adapterInterface.onItemClicked(position)
        }

    }
}
