package `in`.weldalix.thinkrightme.activities.tabyoga

import android.annotation.SuppressLint
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel

/**
 * Top-level property, so one value is shared process-wide by every caller.
 */
@SuppressLint("StaticFieldLeak")
var mVideoContent: EngagementViewModel? = null
