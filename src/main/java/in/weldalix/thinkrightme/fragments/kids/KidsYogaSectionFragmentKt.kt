/*
 * Holds the public top-level mYogaModel that KidsYogaSectionFragment assigns in onCreateView;
 * JvmName fixes the generated class name.
 */
@file:JvmName("KidsYogaSectionFragmentKt")

package `in`.weldalix.thinkrightme.fragments.kids

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

@SuppressLint("StaticFieldLeak")
var mYogaModel: EngagementViewModel? = null

private const val MAIN = "main"
private const val PAGE_DISPLAY_NAME = "pageDisplayName"
private const val STORE_ID = "storeId"
