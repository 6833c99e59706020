/*
 * Plays a lesson as a slideshow of numbered JPEG images fetched by Glide, with play, pause, step,
 * replay and seek controls, plus banner and interstitial ads from one of two ad networks chosen by
 * adsRegion. onCreate reads the image count and lesson number and flags the first ten images as
 * loaded. It then calls loadPleer, which preloads those images; when they finish, loadPleerOk
 * shows the first frame and starts buffering. Two handler chains share the index state:
 * updateMyTask advances imgInc every 300 ms, waiting a few ticks when the next image is not yet
 * buffered, and updateMyBufferTask fetches the remaining images one at a time and marks them in
 * saveImg. Three image views take turns as the previous, current and next frame, named by
 * imgProshloe, imgNastoyas and imgBudushie.
 */
package com.lorrivan.fish

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import kotlin.math.ceil

/**
 * Both handlers use the main looper, so the runnables, click listeners and lifecycle callbacks
 * never run at the same time, and they share the fields below without locking.
 */
class LessonActivity : AppCompatActivity() {


    /**
     * imgStart..imgEnd is the inclusive range of image numbers, 1 to the lesCnt extra, and imgInc
     * is the one on screen.
     */
    private var imgStart: Int = 0
    private var imgEnd: Int = 0
    private var imgInc: Int = 0
    /**
     * Pixels the progress line grows per buffered image; progressCounter is the line's current
     * width and widthDispl its cap.
     */
    private var progressProc: Int = 0
    private var progressCounter: Int = 0
    private var widthDispl: Int = 0

    private var imUrl = "http://images.example/course/items/"

    private lateinit var mInterstitialAd: InterstitialAd
    private lateinit var yInterstitialAd: com.yandex.mobile.ads.InterstitialAd
    /**
     * Next image number bufferPleer will look at; myRepiator can move it to the playing position.
     */
    private var imgTemp: Int = 0
    /**
     * Maps an image number to 1 once it is loaded or preloaded and to 0 while pending. Numbers
     * outside imgStart..imgEnd have no entry, so a lookup gives null, which matches neither 0 nor
     * 1.
     */
    private var saveImg: MutableMap<Int, Any> = mutableMapOf()
    /**
     * Counts the 300 ms ticks myRepiator has waited for the next image; it is reset to 0 when the
     * show advances.
     */
    private var saveImgStatus: Int = 0
    lateinit var mainHandler:  Handler
    lateinit var bufferHandler:  Handler
    /**
     * False until the first run of updateMyBufferTask, or loadPleerOk, sets it.
     */
    private var statusBufferHandler = false

    /**
     * View id names looked up with getIdentifier: imgNastoyas names the visible view, imgProshloe
     * the hidden view holding imgInc-1, and imgBudushie the hidden view holding imgInc+1. nextImg
     * and prewImg swap these names instead of moving images, and loadPos resets them.
     */
    private  var imgProshloe = "iv1"
    private  var imgNastoyas = "iv2"
    private  var imgBudushie = "iv3"

    /**
     * Image number whose buffer load is in flight, or 0 when none, so bufferPleer does not start
     * the same number again on the next 100 ms run.
     */
    private var imgTempHolder: Int = 0
    /**
     * Set whenever bufferPleer starts a load; at the end of a pass it decides whether one more
     * pass from imgStart runs.
     */
    private var bufferNewInc: Boolean = true

    lateinit var mAdView : AdView

    lateinit var yAdView: com.yandex.mobile.ads.AdView
    lateinit var yAdRequest :com.yandex.mobile.ads.AdRequest



    /**
     * Posts its next run before calling myRepiator, so when nextImg reaches the end its
     * removeCallbacks cancels that fresh post and playback stops.
     */
    private val updateMyTask: Runnable = object : Runnable {
        override fun run() {
            mainHandler.postDelayed(this, 300)
            myRepiator()
        }

    }

    private val updateMyBufferTask: Runnable = object : Runnable {
        override fun run() {


            // Rescheduling before the work lets removeCallbacks, in the arming branch or in
            // bufferPleer, cancel this very post.
            bufferHandler.postDelayed(this, 100)
            // A first run before loadPleerOk only arms the flag and stops; later runs keep buffering images
            if( !statusBufferHandler ){
                statusBufferHandler = true
                bufferHandler.removeCallbacks(this)
            }
            else{
                bufferPleer()
            }

        }

    }










    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson)



        // adsRegion 1 uses the Google Mobile Ads banner and interstitial, and 2 uses the Yandex
        // ones; any other value leaves both banners hidden. The interstitial is only created while
        // adsCounter is 0, which is the only case in which myInterstitial touches it.
        if(adsRegion == 1){
            findViewById<AdView>(R.id.adView).visibility = View.VISIBLE
            mAdView = findViewById(R.id.adView)
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            if(adsCounter == 0) {
                MobileAds.initialize(this,   getString(R.string.ads_id))
                mInterstitialAd = InterstitialAd(this)
                mInterstitialAd.adUnitId = getString(R.string.ads_interstitial)
                val adRequest2 = com.google.android.gms.ads.AdRequest.Builder().build()
                mInterstitialAd.loadAd(adRequest2)
            }
        }
        if(adsRegion == 2){
            findViewById<com.yandex.mobile.ads.AdView>(R.id.banner_view).visibility = View.VISIBLE
            yAdView = findViewById(R.id.banner_view)
            yAdView.blockId = getString(R.string.ya_banner)
            yAdView.setAdSize(com.yandex.mobile.ads.AdSize.BANNER_320x50)
            yAdRequest = com.yandex.mobile.ads.AdRequest.Builder().build()
            yAdView.loadAd(yAdRequest)

            if(adsCounter == 0) {
                yInterstitialAd = com.yandex.mobile.ads.InterstitialAd(this)
                yInterstitialAd.blockId = getString(R.string.ya_interstitial)
                val ya_adRequest2 = com.yandex.mobile.ads.AdRequest.Builder().build()
                yInterstitialAd.loadAd(ya_adRequest2)
            }
        }

        var lesCnt = intent.getIntExtra("lesCnt", 0)
        var lesNm = intent.getIntExtra("lesNm", 0)

        // Each image n is then fetched from imUrl + n + ".jpg"; for lesNm 3 and n 5 the path ends
        // in 3/5.jpg.
        imUrl = "http://images.example/course/items/" + lesNm +"/"



        imgStart = 1
        imgEnd = lesCnt
        imgInc = imgStart
        imgTemp = imgStart
        imgTempHolder = 0
        statusBufferHandler = false
        bufferNewInc = true

        // The first images are preloaded by loadPleer, the rest are buffered later
        var i: Int = imgStart
        // For lesCnt 25 this flags images 1 to 10 as 1 and 11 to 25 as 0; the limit of 10 matches
        // the ten tempIV slots in loadPleer.
        while (i <= imgEnd) {
            if( i <= 10){
                saveImg[i] = 1
            }else{
                saveImg[i] = 0
            }
            i++
        }


        // The bar runs from 0 to imgEnd - imgStart, so progress p maps to image imgStart + p; with
        // 25 images the max is 24.
        findViewById<SeekBar>(R.id.seekBar).max = imgEnd - imgStart






        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        widthDispl = displayMetrics.widthPixels
        // Pixels per image, rounded up: a 1080 px screen with 25 images gives ceil(1080 / 24) =
        // 45, and the line starts at 450 px for the ten preloaded images.
        progressProc  =  ( ceil(  widthDispl.toDouble() / ((imgEnd - imgStart).toDouble())) ).toInt()
        progressCounter =  progressProc  *10


        // Keeps the player at 4:3 of the screen width: a screen 1080 px wide gives a player 270 *
        // 3 = 810 px high.
        findViewById<ConstraintLayout>(R.id.plaerWrp).layoutParams.height = ( ( widthDispl / 4) * 3 )



        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so myPos also follows the setProgress calls from myProgres
            // and always holds the bar's last value.
            var myPos: Int = 1
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                myPos = progress

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Stops playback while the user drags; onStopTrackingTouch leaves it paused and
                // shows the Play button.
                mainHandler.removeCallbacks(updateMyTask);
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                findViewById<ImageButton>(R.id.buttonPlay).visibility = View.VISIBLE;
                findViewById<ImageButton>(R.id.buttonPause).visibility = View.GONE;


                // Jumps straight to the chosen image; loadPos reloads all three views around it
                // rather than rotating them.
                imgInc = imgStart + myPos
                loadPos()


            }

        })


        // Stepping by hand in either direction also stops playback and shows the Play button
        // again.
        findViewById<ImageButton>(R.id.buttonBk).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {


                findViewById<ImageButton>(R.id.buttonPlay).visibility = View.VISIBLE;
                findViewById<ImageButton>(R.id.buttonPause).visibility = View.GONE;

                prewImg()
                mainHandler.removeCallbacks(updateMyTask);

            }
        })

        findViewById<ImageButton>(R.id.buttonGo).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {


                findViewById<ImageButton>(R.id.buttonPlay).visibility = View.VISIBLE;
                findViewById<ImageButton>(R.id.buttonPause).visibility = View.GONE;

                nextImg()
                mainHandler.removeCallbacks(updateMyTask);

            }
        })


        findViewById<ImageButton>(R.id.buttonPause).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {

                findViewById<ImageButton>(R.id.buttonPlay).visibility = View.VISIBLE;
                findViewById<ImageButton>(R.id.buttonPause).visibility = View.GONE;

                mainHandler.removeCallbacks(updateMyTask);


            }
        })



        findViewById<ImageButton>(R.id.buttonPlay).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {


                findViewById<ImageButton>(R.id.buttonPlay).visibility = View.GONE;
                findViewById<ImageButton>(R.id.buttonPause).visibility = View.VISIBLE;

                // Starts the 300 ms chain at once. The chain keeps itself going until pause, a
                // step, a seek, onPause or the last image removes it.
                mainHandler.post(updateMyTask);

            }
        })

        findViewById<ImageButton>(R.id.buttonRePlay).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {

                findViewById<ImageButton>(R.id.buttonPlay).visibility = View.GONE;
                findViewById<ImageButton>(R.id.buttonRePlay).visibility = View.GONE;
                findViewById<ImageButton>(R.id.buttonPause).visibility = View.VISIBLE;


                // Replay restarts from the first image and resumes playback immediately.
                imgInc = imgStart
                loadPos()

                mainHandler.post(updateMyTask);



            }
        })


        // Both handlers must exist before loadPleer runs, because loadPleerOk can be called
        // synchronously from it and posts to bufferHandler. The click listeners only use
        // mainHandler after onCreate returns.
        mainHandler = Handler(Looper.getMainLooper())
        bufferHandler = Handler(Looper.getMainLooper())


        loadPleer()




    }



    /**
     * End-of-lesson state: Replay is the only play control left, and the forward button is hidden.
     */
    private fun replayControls() {
        findViewById<ImageButton>(R.id.buttonRePlay).visibility = View.VISIBLE;
        findViewById<ImageButton>(R.id.buttonPlay).visibility = View.GONE;
        findViewById<ImageButton>(R.id.buttonPause).visibility = View.GONE;

        findViewById<ImageButton>(R.id.buttonGo).visibility = View.GONE;
    }

    /**
     * Advances one image. Reaching imgEnd shows the replay controls and stops playback, while the
     * rotation still runs for that last image.
     */
    private fun nextImg() {



        findViewById<ImageButton>(R.id.buttonBk).visibility = View.VISIBLE;
        imgInc++
        if (imgInc >= imgEnd) {

            replayControls()

            mainHandler.removeCallbacks(updateMyTask);

        }

        if( imgInc <= imgEnd ) {

            // Rotate the three image views: the next one becomes current
            val  gtmp = imgBudushie
            imgBudushie = imgNastoyas
            imgNastoyas = gtmp

            // The former next view already holds image imgInc, so showing it needs no load. The
            // former current view becomes the next view and is reloaded with imgInc+1.
            val myImageGo1 = findViewById<ImageView>(resources.getIdentifier(gtmp, "id", getPackageName()))
            myImageGo1.visibility = View.VISIBLE
            val myImageGo2 = findViewById<ImageView>(resources.getIdentifier(imgBudushie, "id", getPackageName()))
            myImageGo2.visibility = View.INVISIBLE
            if( imgInc+1 <= imgEnd ) {
                Glide.with(this).load(imUrl + (imgInc + 1) + ".jpg").into(myImageGo2)
            }
            // The previous view keeps its role but is reloaded with imgInc-1, the image the former
            // current view showed.
            val myImageGo3 = findViewById<ImageView>(resources.getIdentifier(imgProshloe, "id", getPackageName()))
            if( imgInc-1 >= imgStart ) {
                Glide.with(this).load(imUrl + (imgInc - 1) + ".jpg").into(myImageGo3)
            }
            myImageGo3.visibility = View.INVISIBLE

            myProgres()
        }
        else{
            // Past the last image, playback stops and imgInc is clamped back to imgEnd.
            mainHandler.removeCallbacks(updateMyTask);
            imgInc = imgEnd
        }




    }

    /**
     * Steps back one image unless already at imgStart; the forward button is shown again in either
     * case.
     */
    private fun prewImg() {

        findViewById<ImageButton>(R.id.buttonGo).visibility = View.VISIBLE;

        if( imgInc > imgStart ){

            imgInc--
            if( imgInc <= imgStart ){
                findViewById<ImageButton>(R.id.buttonBk).visibility = View.GONE;
            }

            // Rotate the three image views: the previous one becomes current
            val  gtmp = imgNastoyas
            imgNastoyas = imgProshloe
            imgProshloe = gtmp


            val myImageBk1a = findViewById<ImageView>(resources.getIdentifier(imgNastoyas, "id", getPackageName()))
            myImageBk1a.visibility = View.VISIBLE
            // The former current view, which holds imgInc+1, becomes the previous view and is
            // reloaded with imgInc-1. The next view keeps its role and is reloaded with imgInc+1.
            val myImageBk1b = findViewById<ImageView>(resources.getIdentifier(gtmp, "id", getPackageName()))
            myImageBk1b.visibility = View.INVISIBLE
            if( imgInc-1 >= imgStart ) {
                Glide.with(this).load(imUrl + (imgInc - 1) + ".jpg").into(myImageBk1b)
            }
            val myImageBk1c = findViewById<ImageView>(resources.getIdentifier(imgBudushie, "id", getPackageName()))
            if( imgInc+1 <= imgEnd ) {
                Glide.with(this).load(imUrl + (imgInc + 1) + ".jpg").into(myImageBk1c)
            }

            myImageBk1c.visibility = View.INVISIBLE


            myProgres()
        }

    }

    /**
     * Rebuilds the three views from scratch for imgInc. It resets the view roles, loads imgInc-1,
     * imgInc and imgInc+1 where they exist, then sets the buttons for the ends of the range. It
     * runs after a seek, on replay and when preloading finishes.
     */
    private fun loadPos(){

        findViewById<ImageButton>(R.id.buttonGo).visibility = View.VISIBLE;
        findViewById<ImageButton>(R.id.buttonBk).visibility = View.VISIBLE;

        imgProshloe = "iv1"
        imgNastoyas = "iv2"
        imgBudushie = "iv3"


        if( imgInc-1 >= imgStart ) {
            Glide.with(this).load(imUrl + (imgInc - 1) + ".jpg").into(findViewById<ImageView>(R.id.iv1))
        }

        Glide.with(this).load(imUrl + (imgInc) + ".jpg").into(findViewById<ImageView>(R.id.iv2))
        if( imgInc+1 <= imgEnd ) {
            Glide.with(this).load(imUrl + (imgInc + 1) + ".jpg").into(findViewById<ImageView>(R.id.iv3))
        }

        findViewById<ImageView>(R.id.iv1).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv3).visibility = View.INVISIBLE


        if (imgInc >= imgEnd) {

            replayControls()

        }
        if( imgInc <= imgStart ){
            findViewById<ImageButton>(R.id.buttonBk).visibility = View.GONE;
        }
    }

    /**
     * Keeps the seek bar on imgInc - imgStart; the same call also updates myPos in the seek
     * listener.
     */
    private fun myProgres() {
        findViewById<SeekBar>(R.id.seekBar).setProgress(imgInc - imgStart)
    }


    /**
     * Preloads images imgStart to imgStart+9 into the views tempIV1 to tempIV10 and counts
     * finished requests, failed or not, in tmpCounter; the tenth finished request calls
     * loadPleerOk. Each slot past imgEnd calls loadPleerOk directly, inside this loop.
     */
    private fun loadPleer() {
        // Captured by the listeners below, so every callback updates this one counter.
        var tmpCounter = 0


        Glide.with(this).load(R.drawable.preload).into(findViewById<ImageView>(R.id.ivPre))

        var i: Int = 1
        while (i <= 10) {
            val id = "tempIV" + i
            var imgNum = imgStart+(i-1)
            if( imgNum <= imgEnd ) {
                val myImage1a = findViewById<ImageView>(resources.getIdentifier(id, "id", getPackageName()))
                Glide.with(this)
                    .load(imUrl + (imgNum) + ".jpg")
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            tmpCounter++
                            if (tmpCounter >= 10) {
                                loadPleerOk()
                            }
                            // Returning false lets Glide go on and put the result into the target
                            // as usual.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            tmpCounter++
                            if (tmpCounter >= 10) {
                                loadPleerOk()
                            }
                            return false
                        }
                    })
                    .into(myImage1a)
            } else{
                loadPleerOk()
            }
            i++
        }


    }

    private fun loadPleerOk() {
        loadPos()
        // imgTemp starts at imgStart, so with imgStart 1 buffering begins at 11, the first image
        // flagged 0 in onCreate.
        imgTemp += 10
        // The preloads can all finish inside onCreate (from Glide's memory cache), before the
        // onResume post, whose arming run would then cancel this post.
        statusBufferHandler = true
        bufferHandler.post(updateMyBufferTask);

    }

    /**
     * Runs every 100 ms and starts at most one load: of imgTemp, when that number is pending and
     * not already in flight. Loaded numbers, and numbers with no entry (null), are skipped one per
     * run. Each finished load, failed or not, marks the number as 1, moves imgTemp on, clears
     * imgTempHolder and grows the progress line.
     */
    private fun bufferPleer() {

        if( imgTemp <=  imgEnd ) {
            if( (imgTempHolder!= imgTemp)) {
                if(  saveImg[imgTemp] == 0 ) {
                    imgTempHolder = imgTemp
                    val imgBuf = imgTemp
                    bufferNewInc = true
                        // The image goes into the single hidden tempIV view; the player views
                        // later request the same URL.
                        Glide.with(this).load(imUrl + imgTemp + ".jpg").listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                        ): Boolean {
                            imgTempHolder = 0
                            saveImg[imgBuf] = 1
                            imgTemp++
                            showProgress()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imgTempHolder = 0
                            saveImg[imgBuf] = 1
                            imgTemp++
                            showProgress()
                            return false
                        }
                    }).into(findViewById<ImageView>(R.id.tempIV))
                } else {
                    imgTemp++
                }
            }
        }
        else{

            // Past imgEnd the chain stops. If this pass started any load, a new pass begins from
            // imgStart to pick up numbers skipped when myRepiator moved imgTemp ahead; a pass that
            // starts none leaves bufferNewInc false and ends buffering.
            bufferHandler.removeCallbacks(updateMyBufferTask)
            if( bufferNewInc ){
                    imgTempHolder = 0
                    bufferNewInc = false
                    imgTemp =  imgStart
                    bufferHandler.post(updateMyBufferTask);
            }

        }
    }

    /**
     * Runs on each 300 ms tick and advances when image imgInc+1 is flagged 1; otherwise it waits
     * up to three ticks. On the first waiting tick it moves imgTemp to imgInc, so buffering turns
     * to the images just ahead. Example: at image 14 with 15 pending, ticks one to three raise
     * saveImgStatus to 3, and the fourth tick advances anyway, 900 ms after the first.
     */
    private fun myRepiator() {
        var tmpMyId: Int = imgInc + 1
        if ( (saveImg[tmpMyId] != 1) && (saveImgStatus != 3)) {
            if( saveImgStatus == 0 ) {
                imgTemp = imgInc
            }

            saveImgStatus++

        } else {
            nextImg()
            saveImgStatus = 0
        }
    }

    /**
     * Grows the progress line by progressProc per buffered image, capped at the screen width. With
     * 45 px steps, the line starting at 450 px reaches 495 px after image 11.
     */
    private fun showProgress(){
        progressCounter = progressCounter+ progressProc
        if( progressCounter > widthDispl ){
            progressCounter = widthDispl

        }
        val layout = findViewById<LinearLayout>(R.id.progressLine).layoutParams
        layout.width = progressCounter
        (findViewById<LinearLayout>(R.id.progressLine)).setLayoutParams(layout)
    }

    /**
     * Stops both chains while the screen is hidden; onResume restarts only the buffer chain.
     */
    override fun onPause() {
        super.onPause()

        mainHandler.removeCallbacks(updateMyTask);
        bufferHandler.removeCallbacks(updateMyBufferTask);
    }

    override fun onResume() {
        super.onResume()
        // After onCreate this post is normally the first run of updateMyBufferTask, which only
        // arms it; after a later pause it resumes buffering. Removing first keeps a post that
        // loadPleerOk made inside onCreate from running as a second chain beside this one.
        bufferHandler.removeCallbacks(updateMyBufferTask)
        bufferHandler.post(updateMyBufferTask);
    }

    /**
     * Shows the interstitial of the active network at most once. adsCounter becomes 1 only when an
     * ad is actually shown, and an ad that has not loaded yet is skipped.
     */
    fun myInterstitial(){
        if(adsCounter == 0) {
            if(adsRegion == 1) {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                    adsCounter = 1
                }
            }
            if(adsRegion == 2) {
                if (yInterstitialAd.isLoaded) {
                    yInterstitialAd.show()
                    adsCounter = 1
                }
            }
        }
    }

    /**
     * The interstitial, if ready, is shown before the activity closes.
     */
    override fun onBackPressed() {
        myInterstitial()
        super.onBackPressed()
    }

}
