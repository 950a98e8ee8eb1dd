/*
 * Holds a file-level EngagementViewModel reference that the category list activity assigns in
 * onCreate and then observes.
 */
@file:JvmName("PersonaliseAffirmationCategoryListActivityKt")

package `in`.weldalix.thinkrightme.activities

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

@SuppressLint("StaticFieldLeak")
var mCategoryModel : EngagementViewModel? = null
