// Stand-in, until src/main/java/app/util/AppUtilsKt.kt compiles, for the members of its facade
// app.util.AppUtilsKt that built code calls and src/main/java/app/util/AppUtilsCore.kt does not
// hold: hasPermission = androidx.core's ContextCompat.checkSelfPermission. When
// that file joins the build, delete this stand-in.
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.util

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.checkSelfPermission */
fun Context.hasPermission(permission: String?): Int =
    ContextCompat.checkSelfPermission(this, permission ?: throw NullPointerException("permission must be non-null"))

