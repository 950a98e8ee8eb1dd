/*
 * Each session row gets its own CategoryAdapter and ItemTouchHelper, both working on that
 * session's category list object from the model, so switch changes and drags edit the model
 * directly. The parent adapter's bind builds the helper after the child adapter is set, then hands
 * it to the child adapter. The child adapter needs that helper before a drag handle can start a
 * drag. Rows are recycled, so binding a row to another session replaces the adapter and helper
 * left over from the previous bind.
 */
package `in`.weldalix.thinkrightme.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.weldalix.thinkrightme.databinding.ItemPersonaliseSettingChildBinding
import `in`.weldalix.thinkrightme.databinding.ItemPersonaliseSettingParentBinding
import `in`.weldalix.thinkrightme.models.JourneySettingModel
import java.util.Collections

/**
 * Daily journey settings: one row per session (morning, evening, ...) titled with its display
 * name, holding that session's categories. Each category has a switch that writes status 1 (on)
 * or 0 (off) into the model, and a drag handle that reorders the categories within their session.
 * The model lists are changed in place, so the screen sends them as they stand when saving (it
 * numbers the sequence from the list order).
 */
class JourneySettingParentAdapter(
    private val mContext: Context,
    private val sessionList: List<JourneySettingModel.Datum>
) : RecyclerView.Adapter<JourneySettingParentAdapter.SessionViewHolder>() {

    override fun getItemCount(): Int = sessionList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A layout manager already set on the list (for example in the layout file) is kept; a
        // vertical one is added only when none exists.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val binding = ItemPersonaliseSettingParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(sessionList[position], mContext)
    }

    class SessionViewHolder(val binding: ItemPersonaliseSettingParentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(session: JourneySettingModel.Datum, mContext: Context) {
            // The title falls back to the session name and then to an empty string when both names
            // are null.
            binding.txtTitle.text = session.displaySessionName ?: session.sessionName ?: ""
            // A null category list is replaced on the model itself, so the child adapter and the
            // swaps below share one list object with the model the screen saves.
            if (session.dailyJourneyCategory == null) {
                session.dailyJourneyCategory = ArrayList()
            }
            val childAdapter = CategoryAdapter(session.dailyJourneyCategory)
            binding.rvJourneyType.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            binding.rvJourneyType.isNestedScrollingEnabled = false
            (binding.rvJourneyType.adapter as? CategoryAdapter)?.touchHelper?.attachToRecyclerView(null)
            // A recycled row still has the previous session's adapter and helper; that helper was
            // detached just above so it stops dragging the old list.
            binding.rvJourneyType.adapter = childAdapter
            // Drags may go up or down; the swipe directions are 0, so rows cannot be swiped away.
            val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val from = viewHolder.bindingAdapterPosition
                    val to = target.bindingAdapterPosition
                    // During a layout change a holder may have no adapter position; returning
                    // false refuses that move.
                    if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                        return false
                    }
                    // The model list is swapped in step with the view, so the saved order matches
                    // the screen: moving row 0 onto row 1 turns [A, B, C] into [B, A, C].
                    Collections.swap(session.dailyJourneyCategory, from, to)
                    childAdapter.notifyItemMoved(from, to)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                // Rows move only from their drag handle.
                override fun isLongPressDragEnabled(): Boolean = false
            })
            touchHelper.attachToRecyclerView(binding.rvJourneyType)
            // Set after attaching so the child adapter's drag handles start drags on the helper
            // that is now live for this list.
            childAdapter.touchHelper = touchHelper
        }
    }

    class CategoryAdapter(private val categoryList: MutableList<JourneySettingModel.DailyJourneyCategory>) :
        RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

        /**
         * Stays null until the parent row's bind assigns it; until then a touch on the drag handle
         * starts nothing.
         */
        var touchHelper: ItemTouchHelper? = null

        override fun getItemCount(): Int = categoryList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val binding = ItemPersonaliseSettingChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val category = categoryList[position]
            holder.binding.tvCategoryName.text = category.displayCategoryName ?: category.categoryName ?: ""
            // The listener is cleared first so setting the bound state does not count as a change.
            holder.binding.switchStatus.setOnCheckedChangeListener(null)
            // A null status or any value other than 1 shows the switch as off.
            holder.binding.switchStatus.isChecked = category.status != null && category.status == 1
            holder.binding.switchStatus.setOnCheckedChangeListener { _, isChecked ->
                category.status = if (isChecked) 1 else 0
            }
            // A tap anywhere on the row toggles the switch, which fires the listener above and so
            // also updates the model's status.
            holder.binding.rlytOption.setOnClickListener {
                holder.binding.switchStatus.toggle()
            }
            // The drag starts as soon as the handle is pressed, without a long press.
            holder.binding.icDrag.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    touchHelper?.startDrag(holder)
                }
                // Returning false leaves the touch event unconsumed by this listener.
                false
            }
        }

        class CategoryViewHolder(val binding: ItemPersonaliseSettingChildBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
