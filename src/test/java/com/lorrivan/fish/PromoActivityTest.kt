/*
 * Checks the main page activity under Robolectric. The bundled page must load into the WebView
 * with a promo link appended, and an asset read failure must give an error heading with the same
 * link. The WebView client must route links by scheme, and each value of adsRegion must show only
 * its own banner, in LessonActivity as well. Tests set the shared adsRegion themselves, and
 * resetRegion puts it back to 1.
 */
package com.lorrivan.fish

import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowArscAssetManager14
import java.io.IOException
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class PromoActivityTest {
    /**
     * Expected after the page text even on the error page; it also closes body and html.
     */
    private val promoLink = "<div class=\"promo-wrp\"><a href=\"market://details?id=com.nirkof.mn\">" +
        "<span>Get our app:</span><img src=\"install.png\"></a></div></body></html>"

    @After
    fun resetRegion() {
        adsRegion = 1
    }

    private fun page(activity: android.app.Activity) = activity.findViewById<WebView>(R.id.indexPage)

    @Test
    fun launcherOpensTheMainPage() {
        // Launching through the manifest also checks that PromoActivity is the launcher activity.
        val activity = Start.launch()
        assertTrue(activity is PromoActivity)
        val web = page(activity)
        val loaded = shadowOf(web).lastLoadDataWithBaseURL
        // With this base, relative sources in the page such as install.png resolve to files in the
        // app's assets.
        assertEquals("file:///android_asset/", loaded.baseUrl)
        assertTrue(loaded.data.startsWith(activity.assets.open("main_promo.html").bufferedReader().readText()))
        assertTrue(loaded.data.endsWith(promoLink))
        assertTrue(web.settings.javaScriptEnabled)
        assertFalse(web.settings.supportZoom())
    }

    @Implements(AssetManager::class)
    class UnreadableAssets : ShadowArscAssetManager14() {
        @Implementation
        fun open(fileName: String): InputStream = throw IOException(fileName)
    }

    @Test
    @Config(shadows = [UnreadableAssets::class])
    fun unreadableAssetGivesTheErrorPage() {
        val activity = Robolectric.buildActivity(PromoActivity::class.java).setup().get()
        assertEquals("<h1>Error, file not read</h1>$promoLink", shadowOf(page(activity)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun linksOpenByScheme() {
        val activity = Robolectric.buildActivity(PromoActivity::class.java).setup().get()
        val web = page(activity)
        val client = shadowOf(web).webViewClient
        val started = shadowOf(activity)

        // A lesson link is handled in the app: the client returns true and starts LessonActivity
        // with lesNm 1 and lesCnt 14 taken from the link.
        assertTrue(client.shouldOverrideUrlLoading(web, "lesson://1/14"))
        val lesson = started.nextStartedActivity
        assertEquals(LessonActivity::class.java.name, lesson.component!!.className)
        assertEquals(1, lesson.getIntExtra("lesNm", 0))
        assertEquals(14, lesson.getIntExtra("lesCnt", 0))

        for (url in listOf("market://details?id=com.nirkof.mn", "http://example.org/a", "https://example.org/b")) {
            assertTrue(client.shouldOverrideUrlLoading(web, url))
            val view = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(url), view.data)
        }

        // Any other scheme returns false, leaving the WebView to load the URL itself, and starts
        // nothing.
        assertFalse(client.shouldOverrideUrlLoading(web, "file:///android_asset/other.html"))
        assertNull(started.nextStartedActivity)

        // With no store app, the store's web page opens inside the WebView.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=com.nirkof.mn"))
        // The market URI becomes the store's http address with the same id query.
        assertEquals("http://play.google.com/store/apps/details?id=com.nirkof.mn", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun eachRegionShowsAndLoadsItsBanner() {
        val lesson = Intent().putExtra("lesNm", 2).putExtra("lesCnt", 5)
        // Region 3 stands for any value other than 1 and 2, which must hide both banners.
        for (region in 1..3) {
            adsRegion = region
            for (activity in listOf(Robolectric.buildActivity(PromoActivity::class.java).setup().get(),
                    Robolectric.buildActivity(LessonActivity::class.java, lesson).setup().get())) {
                val google = activity.findViewById<com.google.android.gms.ads.AdView>(R.id.adView)
                val yandex = activity.findViewById<com.yandex.mobile.ads.AdView>(R.id.banner_view)
                assertEquals(region == 1, google.visibility == View.VISIBLE && google.loadedRequest != null)
                assertEquals(region == 2, yandex.visibility == View.VISIBLE && yandex.loadedRequest != null)
                assertEquals(region != 1, google.visibility == View.GONE && google.loadedRequest == null)
                assertEquals(region != 2, yandex.visibility == View.GONE && yandex.loadedRequest == null)
                if (region == 2) {
                    assertEquals(activity.getString(R.string.ya_banner), yandex.blockId)
                    // The Yandex banner also takes its block id from resources and the 320×50
                    // size.
                    assertEquals(320 to 50, yandex.adSize.width to yandex.adSize.height)
                }
            }
        }
    }
}
