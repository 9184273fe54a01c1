package io.talvaria.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.presentation.activities.entry.EntryActivity
import io.talvaria.standin.StandInBackend
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: starts the stand-in backend (on a free port of 127.0.0.1) and
 * points the app at it, creates App from the manifest, launches EntryActivity as a launcher does, lets the
 * main looper idle, prints the texts on screen and writes target/screenshots/launch.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        texts(root).forEach { println("screen: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshots/launch.png")
    }

    companion object {
        /** The texts of the visible text views under [view], in layout order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StandInBackend.start(0)
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            backend.close()
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
