/*
 * Plays the video file named by the "videoPath" intent extra through a MediaPlayer drawn on a
 * SurfaceView, with the activity itself acting as the MediaController's player control.
 * Preparation is asynchronous, and the prepared flag gates every lifecycle step that pauses or
 * seeks the player. savedPosition carries the playback position through onPause, instance state
 * and onPrepared. Leaving the screen either finishes right away or, when an interstitial is
 * available, shows an indicator and runs VideoViewShowAdTask 500 ms later.
 */
package photovideo.slideshow.withmusic.videoeditor.activities

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

import com.google.android.gms.ads.AdRequest

import app.editor.callbacks.MediaErrorIgnoreListener
import app.editor.callbacks.VideoViewAdLoadCallback
import app.editor.callbacks.VideoViewShowAdTask
import app.utils.RemoteConfigStore

import java.io.IOException

import photovideo.slideshow.withmusic.R
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp

class VideoViewActivity :
        AppCompatActivity(),
        SurfaceHolder.Callback,
        MediaController.MediaPlayerControl,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener {
    
    /**
     * Indicator made visible on the ad path of onBackPressed, just before the ad task is posted.
     */
    lateinit var adStatusView: TextView
    /**
     * onBackPressed treats a non-null value as an ad ready to show, whether or not the Facebook ad
     * is loaded.
     */
    @JvmField var admobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    @JvmField var facebookInterstitial: InterstitialAd? = null
    @JvmField var facebookAdListener: InterstitialAdListener? = null
    /**
     * Set on every back press and reset to false only on the no-ad path, so it stays true while
     * the ad task is pending.
     */
    @JvmField var exitRequested = false
    /**
     * Posts hideRunnable; onDestroy clears its queue so the ad task cannot run on a destroyed
     * activity.
     */
    var hideHandler: Handler?=null
    lateinit var hideRunnable: Runnable

    lateinit var toolbar: Toolbar

    var mediaController: MediaController?=null

    var mediaPlayer: MediaPlayer?=null

    /**
     * Playback position in milliseconds; 0 means there is nothing to restore.
     */
    var savedPosition: Int=0

    /**
     * Set only in onPrepared, before which the player has no position or duration.
     */
    var prepared = false

    var surfaceHolder: SurfaceHolder? = null

    lateinit var surfaceView: SurfaceView

    @JvmField var videoPath = ""

    lateinit var shareButton: ImageView
        public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)
        surfaceView = findViewById(R.id.videoSurface)!!
        surfaceHolder = surfaceView.holder
        // Registering the callback lets surfaceCreated attach the player's display once the
        // surface exists.
        surfaceHolder!!.addCallback(this)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.toolbar = toolbar
        toolbar.setNavigationOnClickListener(VideoViewClickHandler(0,this))
        adStatusView = findViewById(R.id.tv_showing_ad)
        hideHandler =  Handler()
        hideRunnable =   VideoViewShowAdTask(this)
        shareButton = findViewById(R.id.iv_share)
        // The extra is required: without it, onCreate throws a NullPointerException.
        videoPath = intent.getStringExtra("videoPath")!!
        mediaPlayer = MediaPlayer()
        if (mediaController == null) {
            mediaController = MediaController(this)
        }
        // Failures here are only logged, so onPrepared never fires, prepared stays false and the
        // lifecycle methods leave the player alone.
        try {
            mediaPlayer!!.setDataSource(videoPath)
            mediaPlayer!!.setOnCompletionListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
            mediaPlayer!!.setScreenOnWhilePlaying(true)
            mediaPlayer!!.setOnVideoSizeChangedListener(this)
            // The controller calls this activity's MediaPlayerControl methods, which forward to
            // mediaPlayer.
            mediaController!!.setMediaPlayer(this)
            mediaPlayer!!.prepareAsync()
        } catch (unused: IndexOutOfBoundsException) {

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Set after the try block, so it is installed even when setDataSource failed.
        mediaPlayer!!.setOnErrorListener(MediaErrorIgnoreListener.INSTANCE)
        shareButton.setOnClickListener(VideoViewClickHandler(1,this))

        // Load AdMob Interstitial Ad
        val adRequest = AdRequest.Builder().build()

        val remoteConfigStore = RemoteConfigStore.getInstance()

        val sharedPreferences: SharedPreferences = getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE)
        val defaultAdMobInterstitialKey: String = getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_VIDEO_VIEW_ACTIVITY_UNIT_ID)
        // A stored ad unit id overrides the one in resources; the resource string is used only
        // when the key is absent.
        val remoteInterstitialAdMobAdUnitId: String? = sharedPreferences.getString("KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_VIEW", defaultAdMobInterstitialKey)

        // The load result goes to VideoViewAdLoadCallback rather than to this activity.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                remoteInterstitialAdMobAdUnitId,
                adRequest,
                VideoViewAdLoadCallback(this)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending callback, including a delayed hideRunnable.
        hideHandler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        facebookInterstitial?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // A player that is not prepared (still preparing, or failed to load) has no position and
        // cannot pause.
        if (!prepared) return
        savedPosition = mediaPlayer!!.currentPosition
        mediaPlayer!!.pause()
    }
    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        savedPosition = bundle.getInt("Position")
    }
    override fun onResume() {
        super.onResume()
        // A position of 0 means there is nothing to restore. A player still preparing (after a
        // recreation) seeks in onPrepared instead.
        if (savedPosition > 0 && prepared) {
            mediaPlayer!!.seekTo(savedPosition)
            mediaController!!.show(3000)
        }
    }
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // This stores the last recorded savedPosition, not the player's live position.
        bundle.putInt("Position", savedPosition)
        if (prepared) mediaPlayer!!.pause()
    }
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (mediaPlayer == null ) return
        // The display is attached whenever a surface appears, whether or not preparation has
        // finished.
        mediaPlayer!!.setDisplay(surfaceHolder)

    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {}
    /**
     * Returning true enables the controller's pause, rewind and fast-forward buttons.
     */
    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    override fun dispatchKeyEvent(keyEvent: KeyEvent): Boolean {
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed on the down press and acted on at release, so each press
            // triggers onBackPressed once.
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                return true
            } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                onBackPressed()
                return true
            }
        }
        return super.dispatchKeyEvent(keyEvent)
    }

    /**
     * Fixed value, not taken from mediaPlayer.
     */
    override fun getAudioSessionId(): Int {
        return 0
    }

    override fun getBufferPercentage(): Int {
        return 0
    }

    /**
     * These forwarders throw if mediaPlayer is null.
     */
    override fun getCurrentPosition(): Int {
        return mediaPlayer!!.currentPosition
    }

    override fun getDuration(): Int {
        return mediaPlayer!!.duration
    }


    override fun isPlaying(): Boolean {
        return mediaPlayer!!.isPlaying
    }

    override fun onBufferingUpdate(mediaPlayer: MediaPlayer, percent: Int) {}
    override fun onCompletion(mediaPlayer: MediaPlayer) {}
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Fullscreen is reapplied on every configuration change before the surface is refitted to
        // the new screen size.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        adjustVideoSize()
    }

    val mainHandler = Handler()

    /**
     * Fits the video inside the screen while keeping its aspect ratio. A 1920x1080 video (1.78) on
     * a 1080x2340 screen (0.46) takes the first branch: width 1080, height 1080 / 1.78 ≈ 607. A
     * 1080x1920 video (0.5625) on a 2340x1080 screen takes the else branch: width ≈ 607, height
     * 1080. A 0x0 video gives NaN, which fails the comparison, so the surface becomes 0 wide and
     * full height.
     */
    fun adjustVideoSize() {
        val videoAspect =
                mediaPlayer!!.videoWidth.toFloat() / mediaPlayer!!.videoHeight.toFloat()
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val screenAspect = screenWidth.toFloat() / screenHeight.toFloat()

        val layoutParams = surfaceView.layoutParams

        if (videoAspect > screenAspect) {
            layoutParams.width = screenWidth

            layoutParams.height = (screenWidth.toFloat() / videoAspect).toInt()
        } else {
            layoutParams.width = (videoAspect * screenHeight.toFloat()).toInt()
            layoutParams.height = screenHeight
        }
        surfaceView.setLayoutParams(layoutParams)
        // The cast requires the surface's parent to be a RelativeLayout, or a ClassCastException
        // is thrown.
        val relativeLayoutParams = surfaceView.layoutParams as RelativeLayout.LayoutParams
        relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar)
        mediaController!!.setMediaPlayer(this)
        mediaController!!.setAnchorView(findViewById<View>(R.id.videoSurfaceContainer))
        // Showing the controller is deferred to a later main-loop pass, after this method returns.
        mainHandler.post(object : Runnable {
            override fun run() {
                mediaController!!.isEnabled = true
                mediaController!!.show()
            }
        })
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        Log.d("TAG", "onPrepared called")
        // The video size is known only once the player is prepared, so the layout is fitted here
        // first.
        adjustVideoSize()
        prepared = true
        // This is the seek that onResume leaves to onPrepared for a player that was still
        // preparing.
        if (savedPosition > 0) mediaPlayer.seekTo(savedPosition)
        mediaPlayer.start()
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Only a press toggles the controller; other touch actions are left unhandled by returning
        // false.
        if (motionEvent.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        if (mediaController!!.isShowing) {
            mediaController!!.hide()
            return true
        }
        mediaController!!.show(3000)
        return true
    }

    override fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int) {
    }

    override fun pause() {
        mediaPlayer!!.pause()
    }

    override fun seekTo(pos: Int) {
        mediaPlayer!!.seekTo(pos)
    }

    override fun start() {
        mediaPlayer!!.start()
    }

    override fun onBackPressed() {
        exitRequested = true
        // There is no ad when AdMob has none and the Facebook ad is either absent or not yet
        // loaded.
        if (admobInterstitial == null && (facebookInterstitial == null || !facebookInterstitial!!.isAdLoaded)) {
            // No Ad, exit normally
            exitRequested = false
            finish()
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
            return
        }
        // Once finishing has begun, a repeated back press does nothing further.
        if (!isFinishing) {
            // Show the ad indicator, then run the ad task shortly after
            val appOpenManager: AppOpenManager? = UtilsApp.appOpenManager
            if (appOpenManager != null) {
                // The app-open ad manager is switched off before the interstitial path begins.
                appOpenManager.isEnabled = false
            }
            adStatusView.visibility = View.VISIBLE
            // hideRunnable is the VideoViewShowAdTask; another back press within 500 ms posts it a
            // second time.
            hideHandler!!.postDelayed(hideRunnable, 500)
        }
    }

}
