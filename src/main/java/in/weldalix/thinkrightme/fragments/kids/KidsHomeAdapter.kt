/*
 * A RecyclerView adapter that shows each Main page as a card with the page's icon loaded by Glide.
 * onCreateViewHolder inflates item_kids_layout into a ViewHolder that caches the image and card
 * views. onBindViewHolder hands each item and its position to setData, which loads or clears the
 * icon and reports a card tap by position through the optional AdapterInterface.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.Main

/**
 * Cards only respond usefully if adapterInterface is passed, because the listener dereferences it
 * with !! at tap time.
 */
class KidsHomeAdapter(
    private val mContext: Context, private val mainList: List<Main>,
    private val adapterInterface: AdapterInterface?=null

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The click listener is replaced on every bind, so a recycled card reports the position of the
     * item most recently bound to it.
     */
    private fun setData(itemsViewModel: Main, holder: ViewHolder, position: Int) {

        // A null or empty icon skips loading and clears iv_card, so it never keeps another
        // item's icon.
        if (itemsViewModel.tabDetails != null && itemsViewModel.tabDetails.pageIcon != null && itemsViewModel.tabDetails.pageIcon !="") {
            val uri = Uri.parse(itemsViewModel.tabDetails.pageIcon)
            // into() replaces any pending load for this ImageView, so fast scrolling cannot let an
            // older item's icon land on a reused card.
            Glide.with(mContext).load(uri).into(holder.iv_card)

        } else {
            Glide.with(mContext).clear(holder.iv_card)
        }
        try {
            holder.cv_kids_item.setOnClickListener {
                adapterInterface!!.onItemClicked(position)

            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemsViewModel = mainList[position]
        // onCreateViewHolder only creates this class's ViewHolder, so the cast matches every view
        // type this adapter produces.
        setData(itemsViewModel, holder as ViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val myView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_kids_layout, parent, false)
        return ViewHolder(myView)

    }
    /**
     * Views are looked up once per inflated item; the layout must contain iv_card and
     * cv_kids_item, because both properties are non-null.
     */
    class ViewHolder(ItemView: View): RecyclerView.ViewHolder(ItemView){
        val iv_card: ImageView = itemView.findViewById(R.id.iv_card)

        val cv_kids_item: CardView =itemView.findViewById(R.id.cv_kids_item)


    }
}
