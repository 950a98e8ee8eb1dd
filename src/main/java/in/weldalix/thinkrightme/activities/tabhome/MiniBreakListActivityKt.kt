/*
 * Holds one nullable engagement view model at file scope, shared across the package.
 */
package `in`.weldalix.thinkrightme.activities.tabhome

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

@SuppressLint("StaticFieldLeak")
var mMiniBreakModel: EngagementViewModel?=null
