package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import app.translate.TranslateLanguage
import com.pd.earbuds2.ota.OtaUpdateData
import com.pd.earbuds2.todo.TodoReminderEvent

/**
 * Two-argument lambda whose body is chosen by [kind]; [target] is the captured value. Its other
 * kinds are in DispatchLambdaCases.kt, which waits on README's left-out list.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body of kind 5, 10, 11 or 8; each ends with Unit. */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            5 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    val todo = target as TodoReminderEvent
                    J.b(
                        todo.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as L.r_2).U()
                }
            }
            10 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    val ota = target as OtaUpdateData

                    J.b(
                        A4.a_2.y(
                            k2.v_2.A(composer, 2131755763),
                            "\n",
                            a4.f_2.O0(ota.upgradeContent).toString(),
                        ),
                        null, 0L, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131062,
                    )
                } else {
                    (composer as L.r_2).U()
                }
            }
            11 -> {
                val composer = p1 as L.m_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) != 0x2 || !(composer as L.r_2).G()) {
                    val composerImpl = composer as L.r_2
                    composerImpl.Z(-882343640)
                    val lang = target as TranslateLanguage
                    val dialect = lang.dialect
                    val displayName = lang.displayName
                    // For a dialect, the display name is passed as the argument of a formatted
                    // string resource.
                    val label = if (dialect) {
                        k2.v_2.z(2131755266, arrayOf<Any?>(displayName), composerImpl)
                    } else {
                        displayName
                    }
                    // Closes the group opened by Z(-882343640) before the text is emitted.
                    composerImpl.t(false)
                    J.b(
                        label, null, 0L, s4.d_2.H(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 3072, 0, 131062,
                    )
                } else {
                    (composer as L.r_2).U()
                }
            }
            8 -> {
                val getTitle = p1 as String
                val htmlFile = p2 as File
                val context = target as Context

                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    htmlFile,
                )

                val chooser = Intent(Intent.ACTION_SEND)
                    .apply {
                        type = "*/*"
                        putExtra(Intent.EXTRA_SUBJECT, getTitle)
                        putExtra(Intent.EXTRA_TITLE, getTitle)
                        putExtra(Intent.EXTRA_STREAM, uri)
                        // The URI is also put in clipData so the read-grant flag applies to it.
                        clipData = ClipData.newRawUri(getTitle, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                // Each package gets an explicit read grant; a failed grant is ignored and the
                // others are still tried.
                listOf(
                    "com.tencent.mm",
                    "com.alibaba.android.rimet",
                    "com.ss.android.lark",
                ).forEach { pkg ->
                    runCatching {
                        context.grantUriPermission(
                            pkg,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                    }
                }

                val title = context.getString(
                    2131755522
                )

                val chooserIntent = Intent.createChooser(chooser, title)
                    .apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The clip is copied to the chooser intent so the read grant carries
                        // through the chooser.
                        clipData = chooser.clipData
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }

                // If no activity can be started, a short toast is shown instead of the failure
                // propagating.
                runCatching {
                    context.startActivity(chooserIntent)
                }.onFailure {
                    Toast.makeText(
                        context,
                        2131755523,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
        return Unit
    }
}
