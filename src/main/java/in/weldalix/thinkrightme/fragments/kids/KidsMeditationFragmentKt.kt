/*
 * Holds a file-level EngagementViewModel reference, which KidsMeditationFragment assigns each time
 * it creates its view.
 */
@file:JvmName("KidsMeditationFragmentKt")

package `in`.weldalix.thinkrightme.fragments.kids

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

@SuppressLint("StaticFieldLeak")
var mModel: EngagementViewModel? = null

private const val MAIN = "main"
private const val PAGE_DISPLAY_NAME = "pageDisplayName"
private const val STORE_ID = "storeId"
