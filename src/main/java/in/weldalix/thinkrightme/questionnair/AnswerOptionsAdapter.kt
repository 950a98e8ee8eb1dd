/*
 * Lists the answer options of one question; each row shows the option text and a selected or
 * deselected icon taken from isSelected, where 1 means selected. Taps are reported to
 * adapterInterface by position. For "multiple_choice" the row first flips isSelected on the
 * QuestionOption itself and updates its icon, so the caller's list holds the choices. For any
 * other type the adapter changes nothing and leaves selection to the listener.
 */
package `in`.weldalix.thinkrightme.questionnair

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.databinding.QuestionOptionListItemBinding
import `in`.weldalix.thinkrightme.questionnair.QuestionListModel.QuestionOption

class AnswerOptionsAdapter(
    private val context: Context, var
    adapterInterface: AdapterInterface, var questionType: String, var
    questionOptionsItemList: List<QuestionOption>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var lastItemSelectedPos = 0
    var selectedItemPos = -1
    private lateinit var binding: QuestionOptionListItemBinding

    override fun getItemCount(): Int {

        return questionOptionsItemList.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only View1ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as View1ViewHolder).bind(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = QuestionOptionListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return View1ViewHolder(binding)
    }


    /**
     * Both the icon and the click listener are set on every bind because rows are recycled;
     * skipping either branch would leave a previous option's state on the row.
     */
    private fun initView(
        itemView: QuestionOptionListItemBinding,
        questionOptionsItem: QuestionOption, position: Int
    ) {
        itemView.tvOptionName.text = questionOptionsItem.option
        // A null isSelected counts as not selected.
        if (questionOptionsItem.isSelected != null && questionOptionsItem.isSelected == 1) {
            itemView.icSelectAns.setImageResource(R.drawable.ic_select_answer)
        } else {
            itemView.icSelectAns.setImageResource(R.drawable.ic_answer_deselect)
        }
        itemView.rlytOption.setOnClickListener {
            // Exact, case-sensitive match; any other value takes the notify-only branch.
            if (questionType == "multiple_choice") {
                // Multiple choice toggles the option before notifying the listener
                if (questionOptionsItem.isSelected == null || questionOptionsItem.isSelected == 0) {
                    questionOptionsItem.isSelected = 1
                    itemView.icSelectAns.setImageResource(R.drawable.ic_select_answer)
                } else {
                    // A selected option is cleared back to 0.
                    questionOptionsItem.isSelected = 0
                    itemView.icSelectAns.setImageResource(R.drawable.ic_answer_deselect)

                }

                adapterInterface.onItemClicked(position)
            } else {
                adapterInterface.onItemClicked(position)
            }
        }
    }

    inner class View1ViewHolder(private val binding: QuestionOptionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The item comes from absoluteAdapterPosition, while the click reports the position
            // passed in by onBindViewHolder.
            val questionOptionsItem: QuestionOption = questionOptionsItemList[absoluteAdapterPosition]
            initView(binding, questionOptionsItem, position)

        }
    }

}
