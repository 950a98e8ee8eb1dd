/*
 * Plays an intro video on a loop and then sends the user on to the social login screen. onCreate
 * reads the button labels and the video URL from JSON held in preferences, builds the ExoPlayer,
 * attaches it to the view and registers this activity as its listener. The listener callbacks hide
 * the progress indicator once playback is ready and reveal the Get Started button when the video
 * first loops, while a timer reveals Skip after five seconds. Both buttons open login and log an
 * analytics event. The player is created in onCreate, and the later lifecycle methods pause,
 * resume and release it.
 */
package `in`.weldalix.thinkrightme.activities.splashandlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.databinding.ActivityOnBoardingIntroVideoBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.ui.SocialLoginActivity
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

import java.util.Timer
import java.util.TimerTask

class OnBoardingIntroVideo : BaseAppCompatActivity(), Player.Listener {
    private lateinit var player: ExoPlayer
    private lateinit var mContext: Context
    private lateinit var gson: Gson
    private lateinit var stringsModel: AppStringsModel

    lateinit var binding: ActivityOnBoardingIntroVideoBinding
    /**
     * Screen name sent with every analytics call from this activity.
     */
    var SCR_NAME = "SCR_Intro_Video"


    /**
     * finish() removes this activity from the back stack, so pressing Back on the login screen
     * does not return to the video.
     */
    private fun openLoginScreen() {
        startActivity(Intent(mContext, SocialLoginActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Called only from onDestroy, after which the player must not be used.
     */
    private fun releasePlayer() {
        player.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnBoardingIntroVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gson = Gson()
        mContext = this

        // The strings model supplies both button labels, and the config read below supplies the
        // video URL.
        stringsModel = gson.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )

        val config = gson.fromJson(
            ReturningClass.getStringPref(mContext, "app_config"),
            BeanAppConfig::class.java
        )


        // The progress indicator stays visible until onPlaybackStateChanged reports STATE_READY.
        showProgress()

        binding.txtQueSkip.text = stringsModel.data.skip_Button_Title
        binding.btnGetStarted.text = stringsModel.data.introScrButtonTitle

        player = ExoPlayer.Builder(this).build()

        val videoView = binding.videoView
        videoView.player = player
        val mediaItem: MediaItem = MediaItem.fromUri(config.data.introVideoLink)
        player.setMediaItem(mediaItem)
        // playWhenReady together with prepare() starts playback on its own once enough is
        // buffered. REPEAT_MODE_ALL loops the single item, which produces the repeat transition
        // that onMediaItemTransition waits for.
        player.playWhenReady = true
        player.seekTo(0, 0)
        player.prepare()
        player.addListener(this)
        player.repeatMode = Player.REPEAT_MODE_ALL
        binding.videoView.keepScreenOn = true

        // Show the skip button after a short delay
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    binding.txtQueSkip.visibility = View.VISIBLE
                }
            }
        }, 5000L)

        // Navigation happens before the analytics call, and any analytics exception is caught, so
        // a failed event cannot stop the user from leaving.
        binding.txtQueSkip.setOnClickListener {
            openLoginScreen()
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = SCR_NAME
                jetAnalyticsModel.param5 = "Skip"
                jetAnalyticsModel.moenageTrackEvent = "Clicked_On_Intro_Video_Skip_Button"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Same flow as Skip, with a different event label.
        binding.btnGetStarted.setOnClickListener {
            openLoginScreen()
            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4 = SCR_NAME
                jetAnalyticsModel.param5 = "Get Started"
                jetAnalyticsModel.moenageTrackEvent = "Clicked_On_Get_Started_Button"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // With one looping item, this fires at the end of each pass, so the button first appears
        // after one full play. Later loops set the same visibility again with no further effect.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            binding.btnGetStarted.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only if playing, so a player that is still buffering or already paused is left as
        // it is.
        if (player.isPlaying) {
            player.pause()
        }

    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                Log.e("Exoplayer Logs", "STATE_IDLE")
            }

            Player.STATE_READY -> {
                Log.e("Exoplayer Logs", "STATE_READY")
                // This runs every time the player reaches READY, including after rebuffering, not
                // only on first load.
                hideProgress()
            }

            Player.STATE_BUFFERING -> {
                Log.e("Exoplayer Logs", "STATE_BUFFERING")
            }

            Player.STATE_ENDED -> {
                Log.e("Exoplayer Logs", "STATE_ENDED")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This resumes the video paused in onPause, and on first launch it matches what
        // playWhenReady already requested.
        player.play()
    }

    override fun onStart() {
        super.onStart()
        try {
            // Paired with the Exit event in onStop, so each time the screen becomes visible it
            // records one Start and one Exit.
            JetAnalyticsUtility.setPageVisitParams(
                this,
                SCR_NAME,
                "Page Visit",
                "Start"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this,
                SCR_NAME,
                "Page Visit",
                "Exit"
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

}
