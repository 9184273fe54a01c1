/*
 * Starts other apps from any Context: open views a parsed URI, and share offers plain text through
 * the system chooser.
 */
package app.android.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a link or a text to another app. */
object UrlLauncher {

    fun open(context: Context, uri: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. If no app handles
        // the URI, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
