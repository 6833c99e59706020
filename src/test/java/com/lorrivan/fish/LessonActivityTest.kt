/*
 * Drives LessonActivity under Robolectric the way a user would. Each test opens a lesson through
 * the main page's link handler, then presses the player's buttons, drags the seek bar and moves
 * the main looper's clock. It checks which image each view shows by the red of its first pixel.
 * Images load on Glide's own threads, so the waits mix clock steps with short real sleeps. The ad
 * globals and Glide's singleton outlive a test in the same JVM, so reset puts them back after each
 * one.
 */
package com.lorrivan.fish

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.ceil

// Lessons come from the image-host stand-in, stubs/images.example: lesson 1 has 14 images, lesson 2 has 5.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonActivityTest {
    /**
     * Set anew by every open call; activity reads through it, so after a second open every helper
     * below acts on the newest lesson.
     */
    private lateinit var controller: ActivityController<LessonActivity>
    private val activity get() = controller.get()

    @After
    fun reset() {
        // adsCounter and adsRegion are top-level vars kept across tests in one JVM; left changed,
        // they would decide which interstitial and banner the next test sees.
        adsCounter = 0
        adsRegion = 1
        Glide.tearDown()
    }

    // Follows the main page's link lesson://N/C and starts the lesson from the intent it sends.
    private fun open(link: String): LessonActivity {
        val promo = Robolectric.buildActivity(PromoActivity::class.java).setup().get()
        val web = promo.findViewById<WebView>(R.id.indexPage)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        // nextStartedActivity takes the intent that the link call queued on the promo, so the
        // lesson gets the extras the link produced; setup then takes it through create, start and
        // resume.
        controller = Robolectric.buildActivity(LessonActivity::class.java, shadowOf(promo).nextStartedActivity).setup()
        return activity
    }

    private fun opened() = open("lesson://1/14").also { waitFor { shown(R.id.iv2) == 1 } }

    private fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
    private fun visible(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private val seekBar get() = activity.findViewById<SeekBar>(R.id.seekBar)
    private val lineWidth get() = activity.findViewById<View>(R.id.progressLine).layoutParams.width
    private val screenWidth get() = activity.resources.displayMetrics.widthPixels

    // Which lesson image a view shows (0: none): image i is drawn with red 17 i.
    private fun shown(id: Int): Int {
        val drawable = activity.findViewById<ImageView>(id).drawable as? BitmapDrawable ?: return 0
        // Rounding maps any red within 8 of 17 i to i, so 102 gives 6 and 238 gives 14; since 255
        // / 17 = 15, at most 15 images can be told apart.
        return Math.round(Color.red(drawable.bitmap.getPixel(0, 0)) / 17f)
    }

    // The one of iv1..iv3 that is showing.
    private fun current() = listOf(R.id.iv1, R.id.iv2, R.id.iv3).single { visible(it) }

    private fun runFor(ms: Long) = ShadowLooper.idleMainLooper(ms, MILLISECONDS)

    // Moves the clock on in 10 ms steps, leaving Glide's threads time to answer, until the condition
    // holds or the steps run out; tells whether it held.
    private fun spin(steps: Int, condition: () -> Boolean = { false }): Boolean {
        repeat(steps) {
            if (condition()) return true
            runFor(10)
            // Real time, not looper time: the sleep lets off-thread decoding finish and post its
            // result before the next clock step.
            Thread.sleep(2)
        }
        return condition()
    }

    /**
     * 2000 steps allow 20 s of looper time and about 4 s of real sleep; the clock moves meanwhile,
     * so a playing lesson keeps advancing while a test waits.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue("timed out", spin(2000, condition))

    // Pauses the lesson once background buffering has shown image 12, so that image 14 stays unbuffered.
    private fun pausedWhileBuffering() {
        open("lesson://1/14")
        waitFor { shown(R.id.tempIV) == 12 }
        // The line grows by ceil(width / 13) per buffered image: on a 320-pixel screen ceil(24.6)
        // = 25, so 12 images give 300.
        assertEquals(ceil(screenWidth / 13.0).toInt() * 12, lineWidth)
        controller.pause()
    }

    private fun seek(position: Int) {
        // Setting progress alone reports fromUser false with no touch around it; the start and
        // stop tracking calls give the activity the sequence a drag produces, apart from that
        // flag.
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = position
        listener.onStopTrackingTouch(seekBar)
    }

    @Test
    fun opensWithImageOneAfterTenPreloads() {
        opened()
        assertEquals(R.id.iv2, current())
        assertEquals((1..10).toList(), (1..10).map { shown(id("tempIV$it")) })
        // Three quarters of the width, divided first: 320 gives 80 × 3 = 240.
        assertEquals(screenWidth / 4 * 3, activity.findViewById<View>(R.id.plaerWrp).layoutParams.height)
        // One step per image after the first: 14 images give progress 0 to 13.
        assertEquals(13, seekBar.max)
        assertFalse(visible(R.id.buttonBk))

        // A lesson shorter than ten images opens at once.
        open("lesson://2/5")
        assertEquals(R.id.iv2, current())
        waitFor { shown(R.id.iv2) == 1 }
    }

    @Test
    fun goAndBackStepRotateAndStopAtTheEnds() {
        opened()
        click(R.id.buttonPlay)
        click(R.id.buttonGo)
        assertTrue(visible(R.id.buttonPlay) && !visible(R.id.buttonPause) && visible(R.id.buttonBk))
        // Still 1 after a second of looper time: Go stopped the playback that Play started and
        // moved one step itself, bringing iv3 forward.
        runFor(1000)
        assertEquals(1, seekBar.progress)
        assertEquals(R.id.iv3, current())
        waitFor { shown(R.id.iv3) == 2 }

        click(R.id.buttonBk)
        assertEquals(0, seekBar.progress)
        assertFalse(visible(R.id.buttonBk))
        waitFor { shown(current()) == 1 }

        // Thirteen steps from 0 reach the last image, where Replay takes the place of Play, Pause
        // and Go.
        repeat(13) { click(R.id.buttonGo) }
        assertEquals(13, seekBar.progress)
        assertTrue(visible(R.id.buttonRePlay))
        assertFalse(visible(R.id.buttonPlay) || visible(R.id.buttonPause) || visible(R.id.buttonGo))
        waitFor { shown(current()) == 14 }
    }

    @Test
    fun playAdvancesEveryTickUntilTheEndAndPauseStops() {
        opened()
        click(R.id.buttonPlay)
        assertTrue(!visible(R.id.buttonPlay) && visible(R.id.buttonPause))
        // The first tick comes within 10 ms of Play and the second by 310 ms; Pause then freezes
        // progress however long the clock runs.
        runFor(10)
        assertEquals(1, seekBar.progress)
        runFor(300)
        assertEquals(2, seekBar.progress)
        click(R.id.buttonPause)
        runFor(1000)
        assertEquals(2, seekBar.progress)
        assertTrue(visible(R.id.buttonPlay))

        click(R.id.buttonPlay)
        waitFor { visible(R.id.buttonRePlay) }
        runFor(1000)
        assertEquals(13, seekBar.progress)
        waitFor { shown(current()) == 14 }
    }

    @Test
    fun playWaitsAtMostThreeTicksForAnImageNotBuffered() {
        pausedWhileBuffering()
        seek(12)
        click(R.id.buttonPlay)
        // Image 14 is unbuffered, and the activity stays paused, so buffering can't reach it.
        // Playback holds at 12 through 850 ms and moves on by 950 ms; for example, ticks at 0, 300
        // and 600 wait and the one at 900 advances.
        runFor(850)
        assertEquals(12, seekBar.progress)
        runFor(100)
        assertEquals(13, seekBar.progress)
    }

    @Test
    fun replayReturnsToImageOneAndPlays() {
        opened()
        seek(13)
        assertTrue(visible(R.id.buttonRePlay))
        click(R.id.buttonRePlay)
        assertEquals(R.id.iv2, current())
        assertEquals(1, shown(R.id.iv2))
        assertTrue(visible(R.id.buttonPause) && !visible(R.id.buttonPlay) && !visible(R.id.buttonRePlay))
        runFor(10)
        assertEquals(1, seekBar.progress)
    }

    @Test
    fun seekShowsTheChosenImageWithPlayVisible() {
        opened()
        click(R.id.buttonPlay)
        runFor(10)
        seek(5)
        // Seeking stops playback and shows the chosen step's image in iv2, step 5 giving image 6.
        assertTrue(visible(R.id.buttonPlay) && !visible(R.id.buttonPause))
        assertEquals(R.id.iv2, current())
        waitFor { shown(R.id.iv2) == 6 }
        runFor(1000)
        assertEquals(5, seekBar.progress)
    }

    @Test
    fun buffersFromElevenWideningTheLineWhileResumed() {
        pausedWhileBuffering()
        spin(100)
        assertTrue(shown(R.id.tempIV) < 14)

        // Playback waiting on image 13 points buffering at image 12, which is buffered already.
        seek(11)
        click(R.id.buttonPlay)
        runFor(10)
        click(R.id.buttonPause)
        // Resuming restarts buffering, which runs on to image 14. The line then fills exactly the
        // screen width, not 13 × 25 = 325 on a 320-pixel screen.
        controller.resume()
        waitFor { shown(R.id.tempIV) == 14 }
        assertEquals(screenWidth, lineWidth)

        // Reopened, the lesson's first ten images come from Glide's memory cache within onCreate.
        controller.pause().stop().destroy()
        open("lesson://1/14")
        waitFor { shown(R.id.tempIV) == 14 }
    }

    @Test
    fun interstitialLoadsOnceAndShowsOnBack() {
        for ((region, field) in listOf(1 to "mInterstitialAd", 2 to "yInterstitialAd")) {
            adsRegion = region
            adsCounter = 0
            // The interstitial field is private and its type differs by region, so it is read by
            // reflection, and so are its isLoaded and shown.
            val ad = { lesson: LessonActivity ->
                LessonActivity::class.java.getDeclaredField(field).apply { isAccessible = true }.get(lesson)
            }
            val state = { it: Any -> listOf(it.javaClass.getMethod("isLoaded").invoke(it), it.javaClass.getField("shown").get(it)) }

            val first = open("lesson://2/5")
            val interstitial = ad(first)!!
            assertEquals(listOf(true, false), state(interstitial))
            first.onBackPressed()
            assertEquals(listOf(true, true), state(interstitial))
            assertEquals(1, adsCounter)

            val later = open("lesson://2/5")
            // Once adsCounter is 1, no interstitial is created and back just finishes the lesson.
            assertNull(ad(later))
            later.onBackPressed()
            assertTrue(later.isFinishing)
        }
    }
}
