/*
 * Feeds a list of strings to a RecyclerView, one PrimaryBenefitItemBinding row per string, with
 * each string set as the row's url binding variable.
 */
package `in`.weldalix.thinkrightme.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.databinding.PrimaryBenefitItemBinding

/**.
* This is a Adapter Class
*/

class PrimaryBenefitAdapter : RecyclerView.Adapter<PrimaryBenefitAdapter.ReviewViewHolder>() {


    var items: ArrayList<String> =  ArrayList()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val data: String = items[position]
        holder.bind(data)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
         return ReviewViewHolder(
            PrimaryBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Keeps the caller's list, not a copy, and sends no notify, so the caller must notify the
     * adapter for rows already shown to change.
     */
    fun setData(data: ArrayList<String>){
        this.items = data

    }




    class ReviewViewHolder (val binding: PrimaryBenefitItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String) {
            binding.url = url
            // Applies the url at once rather than on the next frame, so a recycled row does not
            // flash its old value.
            binding.executePendingBindings()
        }


    }

}
