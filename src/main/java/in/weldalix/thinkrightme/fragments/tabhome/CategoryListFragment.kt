/*
 * Shows a two-row strip of selectable category chips for one group of the cached store.
 * onCreateView reads the app strings and the fragment arguments, titles the screen, then calls
 * getBannerList. getBannerList parses the "get_store" preference and keeps pages from the subgroup
 * named by "home_bottom_group_id" that are scheduled for today and whose activity name contains
 * "Category_Layout". FlexboxLayout turns each kept page into a chip, with the first one
 * highlighted. Tapping a chip moves the highlight and reports its index and the list size to the
 * callback given through setCallback; with no callback, taps only restyle chips.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import `in`.weldalix.thinkrightme.Interfaces.ChildFragmentCallback
import `in`.weldalix.thinkrightme.Interfaces.IReflectionList
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.adapter.meditation.CategoryListAdapter
import `in`.weldalix.thinkrightme.databinding.CategoryListBinding
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CategoryListFragment : Fragment() {
    /**
     * Page passed under "main_page"; its display name titles the screen, and onCreateView
     * dereferences it with !!, so the arguments must contain it.
     */
    private var mainPage: Main? = null
    private var selectedPageId: String? = null
    /**
     * Read from "store_id"; Bundle.getInt gives 0 when the key is absent.
     */
    private var storeId = 0
    private var mContext: Context? = null
    private lateinit var gson: Gson
    private lateinit var binding: CategoryListBinding
    val basePageList = ArrayList<Main>()
    private val THIS_SCREEN_NAME = "SCR_Program_Store"
    private var stringsModel: AppStringsModel? = null
    private var callback: ChildFragmentCallback? = null
    /**
     * Pages kept by getBannerList, in store order; chip indexes and the positions sent to the
     * callback are indexes into this list.
     */
    private val mainPageList = ArrayList<Main>()
    private var jsonnotification: NotificationDataModel? = null

    companion object{
        @JvmStatic
        fun getInstance(bundle: Bundle): CategoryListFragment {
            val categoryListFragment = CategoryListFragment()
            categoryListFragment.arguments = bundle
            return categoryListFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_list, container,
            false)
        mContext = activity
        gson = Gson()
        // Parses the "app_strings" preference into the model that the layout reads as stringModel.
        stringsModel=gson.fromJson(
            ReturningClass.getStringPref(mContext,"app_strings")
            , AppStringsModel::class.java)
        binding.stringModel = stringsModel

        mainPage = requireArguments().getParcelable("main_page")
        storeId = requireArguments().getInt("store_id")
        // Falls back to an empty string when the key is absent.
        selectedPageId = requireArguments().getString("selected_pageid_notification","")
        jsonnotification = requireArguments().getParcelable("jsonnotification")

        val view = binding.root

        binding.txtBaseTitle.text = mainPage!!.getPageDisplayName()

        // Chips are built here, before the view is returned, so the strip is filled on first
        // display.
        getBannerList()
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    private fun FlexboxLayout() {
        val categories =  listOf("Short", "VeryVeryLongTag", "Mid", "AnotherOne", "BigTextExample", "Tag", "Something", "MoreTags")

        // Shared by every chip's click listener created in this call, so one tap can unstyle
        // whichever chip was highlighted before.
        var selectedView: TextView? = null

        // Chips alternate rows by index: with five pages, indexes 0, 2 and 4 go to rowOne and 1
        // and 3 go to rowTwo.
        mainPageList.forEachIndexed { index, main ->

            val textView = TextView(mContext)
            textView.text = main.getPageDisplayName()
            textView.textSize = 14f
            textView.typeface = ResourcesCompat.getFont(textView.context, R.font.poppinssemibold)
            // Padding and margins are raw pixel values, not dp.
            textView.setPadding(24, 12, 24, 12)


            // The first chip starts highlighted and becomes the initial selectedView.
            if (index == 0) {
                textView.setBackgroundResource(R.drawable.color_round_border) // selected
                textView.setTextColor(Color.WHITE)
                selectedView = textView
            } else {
                textView.setBackgroundResource(R.drawable.rounded_category_item_background) // default

                textView.setTextColor(ContextCompat.getColor(textView.context,R.color.morning_zen_duration))
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(16, 8, 16, 8)
            textView.layoutParams = params

            // Restores the default look on the previous chip, highlights this one, then reports
            // the selection.
            textView.setOnClickListener {
                selectedView?.setBackgroundResource(R.drawable.rounded_category_item_background)
                selectedView?.setTextColor(ContextCompat.getColor(textView.context,R.color.morning_zen_duration))

                textView.setBackgroundResource(R.drawable.color_round_border)
                textView.setTextColor(Color.WHITE)

                selectedView = textView
                val main = textView.tag
                // Tapping the third of five chips sends onSelected(2, 5).
                callback?.onSelected(index, mainPageList.size)

                Log.d("TagClick", "Selected: $main at index $index")
            }

            if (index % 2 == 0) binding.rowOne.addView(textView)
            else binding.rowTwo.addView(textView)
        }
    }

    /**
     * Walks groups, then subgroups, then stores, then each store's main pages, and rebuilds
     * mainPageList from what passes the filters.
     */
    private fun getBannerList() {
        // Compared as text with subGroupId.toString(), so an id of 12 matches only the stored
        // string "12".
        val bottom_gId = ReturningClass.getStringPref(mContext, "home_bottom_group_id")
        val json = ReturningClass.getStringPref(mContext, "get_store")
        val data = gson.fromJson(json, StoreBean::class.java)
        // Cleared first so that rebuilding does not duplicate pages.
        mainPageList.clear()

        for (mixGroups in data.getData().getGroups()) {
            for (famousPersonalities in mixGroups.getSubGroups()) {
                try {
                    if (famousPersonalities.getSubGroupId().toString() == bottom_gId) {
                        for (i in famousPersonalities.getStores().indices) {
                            try {
                                // Only JsonSyntaxException is caught per store; any other
                                // exception escapes to the outer catch and skips the remaining
                                // stores of this subgroup.
                                for (tabsItem in (famousPersonalities
                                    .getStores()[i] as StoreBean.Data.Groups.SubGroups.Stores)
                                    .getStoreWithPages().getMain()) {
                                    if (isToday(tabsItem)) {
                                        // The match is case-insensitive, so a name such as
                                        // "category_layout_grid" passes.
                                        if (tabsItem.getPageActivityName().contains("Category_Layout",
                                                true) &&
                                            !tabsItem.getPageActivityName().equals("Multiple_Layout")
                                        ) {
                                            mainPageList.add(tabsItem)
                                        }
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Chips are built only after the list is final.
        FlexboxLayout()
    }

    /**
     * True when any configured day matches today's short day name, ignoring case. The name is
     * always English, for example "Mon". Any exception, such as missing tab
     * details, returns false and hides the page.
     */
    private fun isToday(tabsItem: Main): Boolean {
        try {
            val currentDate = SimpleDateFormat("EEE", Locale.ENGLISH).format(Date())
            for (day in tabsItem.getTabDetails().getDays()) {
                if (day.equals(currentDate, ignoreCase = true)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }

        return false
    }


    /**
     * Sets up a horizontally scrolling two-row grid over mainPageList; the adapter's click reports
     * the clicked position and the list size to the same callback.
     */
    private fun setFlowLayout() {
        val layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvCategoryList.layoutManager = layoutManager
        binding.rvCategoryList.isNestedScrollingEnabled = true
        binding.rvCategoryList.setHasFixedSize(false)

        val adapter = CategoryListAdapter(mainPageList,0, object: IReflectionList {
            override fun onReflectionClick(portletId: Int, positionLocal: Int, isChecked: Boolean, isReverse: Boolean) {
                callback?.onSelected(positionLocal, mainPageList.size)
            }
        })

        binding.rvCategoryList.adapter = adapter

        val inflater = LayoutInflater.from(mContext)
    }

    /**
     * Lets the horizontal strip keep a drag. On down and move it asks every ancestor not to
     * intercept touches, so vertically scrolling parents do not take the gesture. On up or cancel
     * it releases them.
     */
    private fun setupHorizontalScrollView() {
        val scrollView = binding.root.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)

        scrollView?.let {
            it.isNestedScrollingEnabled = false

            it.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Allow this event to be processed by scroll view only
                        var parent = v.parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent = parent.parent
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // Prevent parent from intercepting
                        var parent = v.parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent = parent.parent
                        }
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // Release back to parent after scroll
                        var parent = v.parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parent = parent.parent
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // itself.
                false
            }
            // The same handling is attached to the first child, because touches that land on the
            // content reach it first.
            val linearLayout = it.getChildAt(0) as? LinearLayout

            linearLayout?.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Allow this event to be processed by scroll view only
                        var parent = v.parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent = parent.parent
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // Prevent parent from intercepting
                        var parent = v.parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent = parent.parent
                        }
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // Release back to parent after scroll
                        var parent = v.parent
                        while (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parent = parent.parent
                        }
                    }
                }
                false
            }
        }
    }

    // Helper to convert dp to px
    fun dpToPx(dp: Int): Int {
        // Uses the system display density, not this fragment's resources. At density 2.75, 16 dp
        // gives 44 px, and 10 dp gives 27.5, which is truncated to 27.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }


    /**
     * Set by the host; while it is null, chip taps only change styling.
     */
    fun setCallback(callback: ChildFragmentCallback?) {
        this.callback = callback
    }
}
