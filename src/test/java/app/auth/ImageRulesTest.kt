/*
 * Tests the avatar's image handling on Robolectric's native graphics, so real pixels can be read
 * back. A loader reads a picked photo and turns it by its EXIF orientation. BitmapProcessor cuts
 * the round avatar. AutofitLayoutManager sets the picker grid's column count from the
 * RecyclerView's width less padding. Each photo is written to the cache directory with a known red
 * and blue layout, so the position of the red half shows which way the image was turned.
 */
package app.auth

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.device.BitmapProcessor
import io.talvaria.app.ProfileTest
import io.talvaria.app.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import z.adv.presentation.fragments.imagepicker.adapters.AutofitLayoutManager

/** The picture rules of the avatar: EXIF rotation of a picked photo, the round avatar, the picker's columns. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class, shadows = [ProfileTest.OsDup::class])
class ImageRulesTest {

    /**
     * The Robolectric application context; its cache directory holds the test photos.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A 40x20 photo, its left half red, its right half blue, saved with the EXIF [orientation]. */
    private fun photo(orientation: Int): Uri {
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 20) bitmap.setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
        // One file per orientation, so the cases do not overwrite each other's photo.
        val file = File(context.cacheDir, "photo-$orientation.jpg")
        // Saved as JPEG at quality 100; the orientation tag is written onto the saved file
        // afterwards, so the pixels stay unturned and only the tag says how to turn them.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
        return Uri.fromFile(file)
    }

    /**
     * A range check rather than equality, because JPEG is lossy and changes the exact colours a
     * little.
     */
    private fun isRed(color: Int) = Color.red(color) > 200 && Color.blue(color) < 60

    @Test
    fun aPhotoIsTurnedClockwiseByItsExifAngle() {
        // Worked case for ROTATE_90: the 40x20 image becomes 20x40 and its red left half moves to
        // the top, so (10,10) is red and the opposite point (9,29) is blue.
        val loader = BitmapImageLoader(context)
        // The red half goes where the angle turns the left side: none → left, 90 → top, 180 → right, 270 → bottom.
        listOf(
            ExifInterface.ORIENTATION_NORMAL to Triple(40, 20, 10 to 10),
            ExifInterface.ORIENTATION_ROTATE_90 to Triple(20, 40, 10 to 10),
            ExifInterface.ORIENTATION_ROTATE_180 to Triple(40, 20, 30 to 10),
            ExifInterface.ORIENTATION_ROTATE_270 to Triple(20, 40, 10 to 30),
        ).forEach { (orientation, expected) ->
            val (width, height, red) = expected
            // The !! makes a null result fail the test.
            val image = loader.loadBitmap(photo(orientation))!!
            assertEquals("size at orientation $orientation", width to height, image.width to image.height)
            assertTrue("red at $red for orientation $orientation", isRed(image.getPixel(red.first, red.second)))
            // The point mirrored through the centre is (width-1-x, height-1-y), which always lies
            // in the other half.
            assertTrue("blue opposite for orientation $orientation", !isRed(image.getPixel(image.width - 1 - red.first, image.height - 1 - red.second)))
        }
    }

    @Test
    fun aFileThatIsNoPictureLoadsAsNothing() {
        val file = File(context.cacheDir, "notes.txt").apply { writeText("no picture") }
        // Undecodable content gives null rather than an exception.
        assertNull(BitmapImageLoader(context).loadBitmap(Uri.fromFile(file)))
    }

    @Test
    fun theAvatarIsARoundCutOfTheCropAtItsSize() {
        val crop = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val round = BitmapProcessor(context).makeCircular(crop)
        // The avatar keeps the crop's 40x40 size.
        assertEquals(40 to 40, round.width to round.height)
        assertEquals(Color.RED, round.getPixel(20, 20))
        // (20,1) is 19 pixels from the centre, inside the radius of 20, so it keeps the crop's
        // colour.
        assertEquals(Color.RED, round.getPixel(20, 1))
        // Each corner is about 28 pixels from the centre, outside the circle, so it is fully
        // transparent.
        listOf(0 to 0, 39 to 0, 0 to 39, 39 to 39).forEach { (x, y) -> assertEquals("corner $x,$y", 0, Color.alpha(round.getPixel(x, y))) }
    }

    /** A layout before the picker has its width leaves the columns to the first sized layout. */
    @Test
    fun thePickerKeepsItsColumnsAfterALayoutWithoutWidth() {
        // The column width in pixels, read from the same dimension that the layout manager is
        // given.
        val column = context.resources.getDimensionPixelSize(R.dimen.columnSize)
        // The manager is held outside the view so its spanCount can be read after the layout
        // passes.
        val grid = AutofitLayoutManager(context, R.dimen.columnSize)
        RecyclerView(context).run {
            layoutManager = grid
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                // No items are needed: the column count is settled by the layout pass itself.
                override fun getItemCount() = 0
            }
            // The 0-wide pass comes first. If it fixed the span, the later pass at 3 columns'
            // width would not give 3.
            for (width in listOf(0, 3 * column)) {
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
                layout(0, 0, width, 800)
            }
        }
        assertEquals(3, grid.spanCount)
    }

    @Test
    fun thePickerFitsAsManyColumnsAsTheWidthHoldsAndNeverNone() {
        val column = context.resources.getDimensionPixelSize(R.dimen.columnSize)
        fun columns(width: Int) = RecyclerView(context).run {
            val grid = AutofitLayoutManager(context, R.dimen.columnSize)
            layoutManager = grid
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 0
            }
            // 16 pixels on each side, so 32 pixels of the width are not available for columns.
            setPadding(16, 0, 16, 0)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, width, 800)
            grid.spanCount
        }
        // Usable width is 3*column + column - 1, one pixel short of four columns, so the division
        // rounds down to 3.
        assertEquals(3, columns(3 * column + 32 + column - 1))
        // Half a column fits no whole column, and the result is raised to the minimum of 1.
        assertEquals(1, columns(column / 2))
    }
}
