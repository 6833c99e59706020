/*
 * launch resolves the launch intent through the package manager and builds that activity through
 * create, start and resume. start then idles the looper so posted work runs before it prints the
 * page and the visible banner and draws the decor view into a bitmap. PromoActivityTest calls
 * launch too.
 */
package com.lorrivan.fish

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.FileOutputStream

// The app's start under Robolectric, its host here (README: mvn test -Dtest=Start): launches the
// manifest's launcher activity, prints what the screen shows and saves target/screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val activity = launch()
        ShadowLooper.idleMainLooper()
        println("Started ${activity.localClassName}; the page it shows:")
        println(shadowOf(activity.findViewById<WebView>(R.id.indexPage)).lastLoadDataWithBaseURL.data)
        val banners = mapOf(R.id.adView to "Google", R.id.banner_view to "Yandex")
        println("Banner shown: " + banners.filterKeys { activity.findViewById<View>(it).visibility == View.VISIBLE }.values)
        val screen = activity.window.decorView
        // Native graphics mode lets draw fill real pixels; the decor view's size comes from the
        // layout done during setup.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // FileOutputStream fails unless target/ already exists, as it does under Maven.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    companion object {
        // Starts the activity that the manifest names as MAIN/LAUNCHER, as a launcher would.
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // !! fails the start if the manifest names no launcher activity.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(launcher, intent).setup().get()
        }
    }
}
