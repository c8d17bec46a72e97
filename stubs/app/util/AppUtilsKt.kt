// Stand-in, until src/main/java/app/util/AppUtilsKt.kt compiles, for the members of its facade
// app.util.AppUtilsKt that built code calls: getColumnIndexOrThrow = Room's CursorUtil,
// hasPermission / checkPermission = androidx.core's ContextCompat.checkSelfPermission, packIntPair =
// Compose's packInts, and the
// device-list helpers normalizeMacs, isTargetDevice, findMatchingMac, deduplicateDevices, whose
// bodies are that file's own. When that file joins the build, delete this stand-in.
@file:JvmName("AppUtilsKt")

package app.util

import android.content.Context
import android.database.Cursor
import androidx.compose.ui.util.packInts
import androidx.core.content.ContextCompat
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow
import app.devices.DeviceListRow
import java.util.Locale

fun getColumnIndexOrThrow(name: String?, c: Cursor): Int = roomColumnIndexOrThrow(c, name!!)

/** ContextCompat.checkSelfPermission */
fun Context.hasPermission(permission: String?): Int =
    ContextCompat.checkSelfPermission(this, permission ?: throw NullPointerException("permission must be non-null"))

/** The session-1 name of hasPermission, for Java callers not yet moved to it. */
fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

/** Two ints in one long, as IntOffset and IntSize hold them (Compose's packInts). */
fun packIntPair(first: Int, second: Int): Long = packInts(first, second)

fun String.normalizeMac(): String = uppercase(Locale.ROOT)

fun normalizeMacs(macs: ArrayList<String>): Set<String> =
    macs.map { it.normalizeMac() }.filter { !it.isBlank() }.toSet()

fun isTargetDevice(name: String, mac: String, excludedMacs: Set<String>, identityMac: String): Boolean {
    if (!name.startsWith("RV-") && !name.startsWith("PD88-")) return false
    if (mac.isBlank()) return false
    if (mac.normalizeMac() in excludedMacs) return false
    if (identityMac.isNotBlank() && identityMac.normalizeMac() in excludedMacs) {
        return false
    }
    return true
}

fun findMatchingMac(macs: ArrayList<String>, expected: String): String? {
    val normalizedExpected = expected.normalizeMac().takeIf { it.isNotBlank() } ?: return null
    return macs.firstOrNull { it.normalizeMac() == normalizedExpected }
}

fun deduplicateDevices(devices: ArrayList<DeviceListRow>): ArrayList<DeviceListRow> {
    val toExclude = mutableSetOf<String>()
    val validDevices = devices.filter { it.cmei.isNotBlank() }
    val byName = validDevices.groupBy { it.cmei.uppercase() }
    byName.forEach { (_, group) ->
        if (group.size > 1) {
            val primary = group.find { it.connected } ?: group.find { it.battery != null } ?: group.first()
            group.filter { it.mac.normalizeMac() != primary.mac.normalizeMac() }.forEach {
                toExclude.add(it.mac.normalizeMac())
            }
        }
    }
    return devices.filterTo(ArrayList()) { it.mac.normalizeMac() !in toExclude }
}
