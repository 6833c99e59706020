/*
 * Shows a promo screen: depending on getAdsRegion(), it may load a banner from one of two ad
 * networks, then displays an HTML page built from a bundled asset in a WebView. A custom
 * WebViewClient routes link taps by URL scheme. Store and web links open outside the app through
 * ACTION_VIEW, "lesson" links start LessonActivity with two integers parsed from the URL, and any
 * other link loads inside the WebView itself.
 */
package com.lorrivan.fish

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.AdSize

@Suppress("DEPRECATION")
class PromoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo)

        // Region 1 shows and loads the Google banner and region 2 the Yandex one; any other value
        // leaves both views as the layout defines them.
        if (getAdsRegion() == 1) {
            var adView = findViewById<AdView>(R.id.adView)
            adView.visibility = View.VISIBLE
            adView = findViewById(com.nirkof.manikyurideas.R.id.adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
        if (getAdsRegion() == 2) {
            var adView = findViewById<com.yandex.mobile.ads.AdView>(R.id.banner_view)
            adView.visibility = View.VISIBLE
            adView = findViewById(com.nirkof.manikyurideas.R.id.banner_view)
            adView.setBlockId(getString(R.string.ya_banner))
            adView.setAdSize(AdSize.BANNER_320x50)
            // Create an ad request.
            val adRequest = com.yandex.mobile.ads.AdRequest.Builder().build()
            // Start loading the ad.
            adView.loadAd(adRequest)
        }

        // If the asset cannot be read, a short error heading takes its place, so the page still
        // renders with the promo link appended.
        val description: String =
        try {
            assets.open("main_promo.html").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            "<h1>Error, file not read</h1>"
        }
        // The appended markup closes body and html, so the asset's text is expected to leave those
        // tags open.
        val list_promo: String = description + "<div class=\"promo-wrp\"><a href=\"market://details?id=com.nirkof.mn\">"+
                "<span>"+getString(R.string.promo_txt_2)+":</span><img src=\"install.png\"></a></div></body></html>"

        val bookView = findViewById<WebView>(R.id.indexPage)
        val webSettings = bookView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        findViewById<WebView>(R.id.indexPage).setBackgroundColor(Color.TRANSPARENT);
        findViewById<WebView>(R.id.indexPage).setWebViewClient(object : WebViewClient() {
            // Returning true tells the WebView the URL was handled here; returning false lets it
            // load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (Uri.parse(url).getScheme() == "market") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        (view.getContext() as Activity).startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        // No store app installed: open the store page in the WebView instead
                        val marketUri = Uri.parse(url)
                        view.loadUrl("http://play.google.com/store/apps/" + marketUri.getHost() + "?" + marketUri.getQuery())
                        true
                    }
                } else if (Uri.parse(url).getScheme() == "http" || Uri.parse(url).getScheme() == "https") {
                    // Plain http and https links open in an external app rather than inside the
                    // page.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    (view.getContext() as Activity).startActivity(intent)
                    true
                } else if (Uri.parse(url).getScheme() == "lesson") {
                    // Call lesson activity
                    val lessonUri = Uri.parse(url)
                    val lesNm = lessonUri.host.toString().toInt()
                    val lesCnt = lessonUri.path.toString().replace("/", "").toInt()

                    val intent = Intent(this@PromoActivity, LessonActivity::class.java)
                    intent.putExtra("lesNm", lesNm)
                    intent.putExtra("lesCnt", lesCnt)
                    startActivity(intent)
                    true
                } else {
                    false
                }
            }
        })

        // The asset base URL lets relative references such as install.png resolve to files in the
        // assets folder.
        findViewById<WebView>(R.id.indexPage).loadDataWithBaseURL("file:///android_asset/", list_promo, "text/html", "UTF-8", null)

    }
}
