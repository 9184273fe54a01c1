/*
 * Robolectric tests of a signed-in user's Profile tab, covering the shown login and version,
 * sharing, nickname editing, password change by security code, logout and avatar picking. Each
 * test drives the app through a SignedInApp, signing in against the class-wide StandIn backend,
 * opening tabs, clicking views by fragment name and waiting until checks hold. GalleryProvider,
 * built under the "media" authority, serves one Camera photo only while READ_EXTERNAL_STORAGE is
 * granted, keeps the entries inserted for new photos and counts queries. Its static state is reset
 * on creation, so each test builds it before opening the picker. OsDup shadows Os.dup for the
 * image-decoding tests.
 */
package io.talvaria.app

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.graphics.drawable.BitmapDrawable
import com.avito.android.krop.KropView
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import app.player.api.Player
import io.talvaria.standin.StandIn
import io.talvaria.standin.Tokens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith

/** The Profile tab of a signed-in user: profile, edit profile, avatar, change password, logout. */
@RunWith(AppTestRunner::class)
class ProfileTest {

    /**
     * JUnit builds a new test instance for each test, so each test has its own SignedInApp.
     */
    private val app = SignedInApp()

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun close() = app.close()

    private fun openProfile() = app.openTab(R.id.navProfile, "ProfileFragment")

    /** Profile → Edit profile → the avatar: the image picker. */
    private fun openPicker() {
        app.signIn()
        openProfile()
        app.clickIn("ProfileFragment", R.id.profileEdit)
        app.waitFor("edit profile") { "EditProfileFragment" in app.shown() }
        app.clickIn("EditProfileFragment", R.id.editProfileImage)
    }

    /**
     * Position 0 of the image list is the camera cell, and gallery photos follow it. That is why
     * one permitted photo makes itemCount 2 and no permission leaves 1.
     */
    private fun cameraCell() = app.list("ImagePickerBottomDialogFragment", R.id.imageList).findViewHolderForAdapterPosition(0)!!.itemView
        .findViewById<View>(R.id.placeholderContainer)

    /**
     * The !! fails at once if ProfileFragment is not in the fragment tree.
     */
    private fun profileText(id: Int) = app.fragment("ProfileFragment")!!.requireView().findViewById<TextView>(id)

    @Test
    fun theProfileShowsTheLoginAndLogsOutThroughTheStandIn() {
        app.signIn()
        openProfile()
        app.waitFor("the login") { profileText(R.id.login).text.toString() == "player@talvaria.test" }
        assertEquals("Version 2.9.3", profileText(R.id.version).text.toString())

        // The value read from the "playerProvider" Player is checked against the backend as an
        // access token.
        val token = appProvided<Player>("playerProvider").getTitle()
        assertNotNull(standIn.backend.tokens.verify(token, Tokens.ACCESS))
        // The first child of the toolbar's actions container is the button that opens the logout
        // dialog.
        app.fragment("ProfileFragment")!!.requireView().findViewById<ViewGroup>(R.id.toolbarActionsContainer).getChildAt(0).performClick()
        app.waitFor("the logout dialog") { "LogoutDialogFragment2" in app.shown() }
        app.click(R.id.logout)
        app.waitFor("back at sign-in") { "Welcome to Talvaria" in app.texts() }
        // After logout the same token no longer verifies, so the logout ended the session on the
        // backend as well as in the app.
        assertNull("the session ended on the stand-in", standIn.backend.tokens.verify(token, Tokens.ACCESS))
    }

    @Test
    fun theCopySharesTheProfileWithTheSessionToken() {
        app.signIn()
        openProfile()
        app.waitFor("the login") { profileText(R.id.login).text.toString() == "player@talvaria.test" }
        app.clickIn("ProfileFragment", R.id.copy)
        val shared = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // The shared text sits in the EXTRA_INTENT of the started chooser. The double space after
        // "Farm_name:" is where an empty farm name stands.
        assertEquals("Farm_name:  / User_name player@talvaria.test / Token ${appProvided<Player>("playerProvider").getTitle()}",
            shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anEditedNicknameIsSavedOnBack() {
        app.signIn()
        openProfile()
        app.clickIn("ProfileFragment", R.id.profileEdit)
        app.waitFor("edit profile") { "EditProfileFragment" in app.shown() }
        // Typed with leading and trailing spaces; the profile must show the trimmed "River Ace".
        app.type(R.id.nickNameField, "  River Ace ")
        app.clickIn("EditProfileFragment", R.id.toolbarBack)
        app.waitFor("the profile with the nickname") { "ProfileFragment" in app.shown() && profileText(R.id.nickName).text.toString() == "River Ace" }
        // Opening Profile again must still show the nickname, so it was saved and not only
        // displayed.
        openProfile()
        app.waitFor("the nickname after a restart") { profileText(R.id.nickName).let { it.isShown && it.text.toString() == "River Ace" } }
    }

    @Test
    fun anEmailUserIsOfferedTheChangeOfPassword() {
        app.signIn()
        openProfile()
        app.clickIn("ProfileFragment", R.id.profileEdit)
        app.waitFor("the change-password row") { app.view<View>("EditProfileFragment", R.id.changePassword).isShown }
    }

    @Test
    fun aSecurityCodeLetsTheUserSetANewPasswordAndSignInWithItButAWrongCodeOrAShortPasswordIsRefused() {
        // System.out is wrapped to capture the verification code the backend prints. StringBuffer
        // is synchronized, so appends from other threads are safe. Only the println(String?)
        // overload is captured.
        val log = StringBuffer()
        val out = System.out
        System.setOut(object : java.io.PrintStream(out, true) {
            override fun println(x: String?) = super.println(x).also { log.append(x).append('\n') }
        })
        try {
            app.signIn()
            app.rationFrames = true
            openProfile()
            app.clickIn("ProfileFragment", R.id.profileEdit)
            app.waitFor("edit profile") { "EditProfileFragment" in app.shown() }
            app.clickIn("EditProfileFragment", R.id.changePassword)
            app.waitFor("get a security code") { "GetSecurityCodeFragment" in app.shown() }
            app.clickIn("GetSecurityCodeFragment", R.id.getSecurityCode)
            app.waitFor("the code screen") { "VerificationCodeFragment" in app.shown() }
        } finally {
            // Restored in finally so a failed wait cannot leave System.out wrapped for later
            // tests.
            System.setOut(out)
        }
        // The last match is taken, so a newer code printed for the same email wins over an earlier
        // one.
        val code = Regex("code for email:player@talvaria.test: (\\d+)").findAll(log).last().groupValues[1]
        val codeScreen = app.fragment("VerificationCodeFragment")!!.requireView()
        // While the countdown runs, the timer shows and the get-new-code link is hidden.
        assertTrue("no resend while the countdown runs", codeScreen.findViewById<View>(R.id.codeTimer).isShown && !codeScreen.findViewById<View>(R.id.getNewCode).isShown)
        val codeText = codeScreen.findViewById<TextView>(R.id.codeText)
        // The wrong code must differ from the real one: a real "000000" gets "111111", anything
        // else gets "000000".
        codeText.text = if (code == "000000") "111111" else "000000"
        app.clickIn("VerificationCodeFragment", R.id.confirm)
        app.waitFor("the wrong code refused") { codeScreen.findViewById<View>(R.id.codeError).isShown }

        codeText.text = code
        app.clickIn("VerificationCodeFragment", R.id.confirm)
        app.waitFor("the new-password screen") { "ChangeOldPasswordFragment" in app.shown() }
        try {
            val newPassword = { text: String ->
                app.type(R.id.passwordText, text)
                app.clickIn("ChangeOldPasswordFragment", R.id.save)
            }
            // "short" has five characters and must be refused; the longer password must be
            // accepted.
            newPassword("short")
            app.waitFor("a short password refused") { app.view<View>(R.id.passwordError).isShown }
            newPassword("river-ace-2026")
            app.waitFor("the password saved") { "ChangeOldPasswordFragment" !in app.shown() }

            // Logging out and signing in with the new password proves the backend, not just the
            // app, holds the new password.
            openProfile()
            app.fragment("ProfileFragment")!!.requireView().findViewById<ViewGroup>(R.id.toolbarActionsContainer).getChildAt(0).performClick()
            app.waitFor("the logout dialog") { "LogoutDialogFragment2" in app.shown() }
            app.click(R.id.logout)
            app.waitFor("back at sign-in") { "Welcome to Talvaria" in app.texts() }
            app.signIn(password = "river-ace-2026")
        } finally {
            // The backend lives for the whole class, so the account's password is set back for the
            // tests after this one, whether or not this one passed.
            standIn.backend.users.setPasswordOf("email:player@talvaria.test", "stand-in-pass")
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [OsDup::class])
    fun anImagePickedFromTheGalleryIsCroppedAndBecomesTheAvatar() {
        val photo = java.io.File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "gallery.png")
        // A 64×48 PNG in the cache directory becomes the gallery's single photo.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        GalleryProvider.photo = photo
        // "media" is MediaStore.AUTHORITY, so the app's media-store queries reach GalleryProvider.
        Robolectric.buildContentProvider(GalleryProvider::class.java).create("media")
        // With the storage grant the provider returns its Camera row, so the picker shows the
        // camera cell and one photo.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openPicker()
        app.waitFor("the gallery's photo") { app.list("ImagePickerBottomDialogFragment", R.id.imageList).adapter!!.itemCount == 2 }
        // Position 1 is the gallery photo; position 0 is the camera cell.
        app.list("ImagePickerBottomDialogFragment", R.id.imageList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.waitFor("the photo to crop") {
            // The crop screen is ready once its KropView can return a cropped bitmap.
            app.fragment("AvatarFragment")!!.requireView().findViewById<KropView>(R.id.image).getCroppedBitmap() != null
        }
        app.clickIn("AvatarFragment", R.id.cropDone)
        app.waitFor("the avatar stored") { java.io.File(ApplicationProvider.getApplicationContext<Context>().filesDir, "avatar.jpeg").exists() }
        // A BitmapDrawable on the profile image shows the stored avatar was loaded back into Edit
        // profile.
        app.waitFor("the avatar on edit profile") {
            "EditProfileFragment" in app.shown() &&
                app.fragment("EditProfileFragment")!!.requireView().findViewById<ImageView>(R.id.profileImage).drawable is BitmapDrawable
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [OsDup::class])
    fun aPhotoTakenWithTheCameraLandsInTheMediaStoreIsCroppedAndBecomesTheAvatar() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An empty file is enough here, because this test only uses the camera path.
        GalleryProvider.photo = java.io.File(context.cacheDir, "gallery.png").apply { writeBytes(byteArrayOf()) }
        Robolectric.buildContentProvider(GalleryProvider::class.java).create("media")
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        openPicker()
        app.waitFor("the picker") { app.list("ImagePickerBottomDialogFragment", R.id.imageList).adapter!!.itemCount == 2 }
        // A GONE preview container means the camera cell shows its placeholder instead of a live
        // preview.
        app.waitFor("the camera cell's placeholder, as the device has no front camera") {
            cameraCell().isShown && (cameraCell().parent as View).findViewById<View>(R.id.previewContainer).visibility == View.GONE
        }
        // Clicking the camera cell must launch an activity for result, which is what the wait
        // watches for.
        val takePhoto = {
            cameraCell().performClick()
            app.waitFor("the camera") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        }
        // A cancelled capture leaves no empty photo in the media store.
        takePhoto()
        // Cancelling the capture must make the app delete its inserted entry. The provider's
        // delete removes it from inserted, which empties the map.
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_CANCELED, null)
        app.waitFor("the empty photo removed") { GalleryProvider.inserted.isEmpty() && "ImagePickerBottomDialogFragment" in app.shown() }

        takePhoto()
        val camera = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI must be one the app inserted before launching the camera; getValue throws
        // otherwise.
        val (target, values) = GalleryProvider.inserted.getValue(output)
        assertEquals("DCIM/", values.getAsString(MediaStore.Images.ImageColumns.RELATIVE_PATH))
        // The file name comes from the DISPLAY_NAME the app sent: IMG_, eight digits, an
        // underscore, seven digits and .jpg.
        assertTrue(target.name, Regex("IMG_\\d{8}_\\d{7}\\.jpg").matches(target.name))
        // The camera writes its photo where the intent asks.
        context.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(app.activity).receiveResult(camera, android.app.Activity.RESULT_OK, null)

        app.waitFor("the photo to crop") {
            app.fragment("AvatarFragment")!!.requireView().findViewById<KropView>(R.id.image).getCroppedBitmap() != null
        }
        app.clickIn("AvatarFragment", R.id.cropDone)
        app.waitFor("the avatar stored") { java.io.File(context.filesDir, "avatar.jpeg").exists() }
        app.waitFor("the avatar on edit profile") {
            "EditProfileFragment" in app.shown() &&
                app.fragment("EditProfileFragment")!!.requireView().findViewById<ImageView>(R.id.profileImage).drawable is BitmapDrawable
        }
    }

    @Test
    fun deniedPermissionsShowOneRationaleWhoseCancelClosesItAndWhoseSettingsOpensTheAppsDetails() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both permissions are set to need a rationale, so one dialog lists the storage reason, a
        // newline, then the camera reason.
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        openPicker()
        app.waitFor("the rationale") { "PermissionRationaleDialogFragment2" in app.shown() }
        assertEquals(context.getString(R.string.storage_permission) + "\n" + context.getString(R.string.camera_permission), app.view<TextView>(R.id.message).text.toString())
        app.click(R.id.cancel)
        app.waitFor("the rationale closed") { "PermissionRationaleDialogFragment2" !in app.shown() && "ImagePickerBottomDialogFragment" in app.shown() }
        // Cancel must close the rationale without launching any activity.
        assertNull(shadowOf(app.activity).peekNextStartedActivityForResult())

        // The camera cell asks again: only the camera's reason shows.
        cameraCell().performClick()
        app.waitFor("the camera's rationale") { "PermissionRationaleDialogFragment2" in app.shown() }
        // A second request from the camera cell names only the camera's reason.
        assertEquals(context.getString(R.string.camera_permission), app.view<TextView>(R.id.message).text.toString())
        // Settings must open this package's application details page.
        app.click(R.id.settings)
        app.waitFor("the app's settings") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:io.talvaria.app", settings.dataString)
    }

    @Test
    fun aGalleryGrantMadeAwayFromTheAppShowsThePhotosOnReturn() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        GalleryProvider.photo = java.io.File(context.cacheDir, "gallery.png").apply { writeBytes(byteArrayOf()) }
        Robolectric.buildContentProvider(GalleryProvider::class.java).create("media")
        openPicker()
        // No permission was granted, so the single query returns no rows and the list holds only
        // the camera cell.
        app.waitFor("the picker without photos") {
            GalleryProvider.queries == 1 && app.list("ImagePickerBottomDialogFragment", R.id.imageList).adapter!!.itemCount == 1
        }
        // The user leaves, grants the storage permission in the system's settings, and comes back.
        val activity = app.started!!
        // Pausing and resuming the recorded controller stands in for leaving to system settings
        // and coming back. The grant in between must make the picker query again and show the
        // photo.
        activity.pause()
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.resume()
        app.waitFor("the gallery's photo") { app.list("ImagePickerBottomDialogFragment", R.id.imageList).adapter!!.itemCount == 2 }
    }

    /** Robolectric's Os.dup gives no descriptor; ExifInterface dups the one it reads. */
    @org.robolectric.annotation.Implements(android.system.Os::class)
    class OsDup {
        /**
         * Returning the given descriptor gives ExifInterface one it can read; the original and the
         * copy are the same descriptor.
         */
        companion object {
            @org.robolectric.annotation.Implementation
            @JvmStatic
            fun dup(fd: java.io.FileDescriptor): java.io.FileDescriptor = fd
        }
    }

    /** The device's media store: one photo in the Camera bucket (for apps that may read it), and the files inserted for new photos. */
    class GalleryProvider : ContentProvider() {
        /**
         * The companion's state is static and outlives a single test, so each creation clears the
         * inserted entries and the query count.
         */
        override fun onCreate() = true.also { inserted.clear(); queries = 0 }
        /**
         * Each query counts once. The row (1, "Camera") is added only while READ_EXTERNAL_STORAGE
         * is granted, otherwise the cursor is empty.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                queries++
                if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) addRow(arrayOf<Any>(1L, "Camera"))
            }
        /**
         * A write mode opens the inserted file directly; the !! requires the URI to have been
         * inserted. For a read, a pipe is returned and a thread copies the inserted file, or photo
         * for any other URI, into its write end. AutoCloseOutputStream closes that end when done,
         * so the reader sees end-of-file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = inserted[uri]?.first.let { file ->
            if ("w" in mode) return ParcelFileDescriptor.open(file!!, ParcelFileDescriptor.parseMode(mode))
            ParcelFileDescriptor.createPipe().let { (read, write) ->
                Thread { ParcelFileDescriptor.AutoCloseOutputStream(write).use { (file ?: photo).inputStream().copyTo(it) } }.start()
                read
            }
        }
        /**
         * Every URI reports image/png, including the JPEG the camera writes.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * Ids start after the gallery row: the first insert gets 2 and a second gets 3. A deletion
         * shrinks the map, so an insert → 2, delete, insert sequence yields 2 again. The file is
         * named by DISPLAY_NAME in photo's directory.
         */
        override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "${2 + inserted.size}").also {
            inserted[it] = java.io.File(photo.parentFile, values!!.getAsString(MediaStore.Images.ImageColumns.DISPLAY_NAME)) to values
        }
        /**
         * Returns the number of rows removed: 1 for an inserted URI, 0 for any other.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (inserted.remove(uri) != null) 1 else 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Must be set before the provider serves a read or an insert; reading it earlier
             * throws UninitializedPropertyAccessException.
             */
            lateinit var photo: java.io.File
            /**
             * A concurrent map, because the tests read the entries while the app inserts and
             * deletes them.
             */
            val inserted = java.util.concurrent.ConcurrentHashMap<Uri, Pair<java.io.File, ContentValues>>()
            /**
             * Volatile so a wait on the main thread sees the latest count.
             */
            @Volatile var queries = 0
        }
    }

    /**
     * One backend per class, started before any test; state a test changes on it, such as a
     * password, stays changed for the next test.
     */
    companion object {
        @ClassRule
        @JvmField
        val standIn = StandIn()
    }
}
