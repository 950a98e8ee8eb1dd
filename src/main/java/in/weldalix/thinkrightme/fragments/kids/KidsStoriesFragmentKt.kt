/*
 * Holds the public top-level mStoriesModel that KidsStoriesFragment assigns in onCreateView, so
 * other code can reach the current model.
 */
@file:JvmName("KidsStoriesFragmentKt")

package `in`.weldalix.thinkrightme.fragments.kids

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * Silences lint's warning about a static field holding this object.
 */
@SuppressLint("StaticFieldLeak")
var mStoriesModel: EngagementViewModel? = null

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val MAIN = "main"
private const val PAGE_DISPLAY_NAME = "pageDisplayName"
private const val STORE_ID = "storeId"
