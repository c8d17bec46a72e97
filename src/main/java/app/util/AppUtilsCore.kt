@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.util

import L.X0_2
import android.content.Context
import app.graphics.L_2
import android.database.Cursor
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.devices.DeviceListRow
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID

// The part of the app.util.AppUtilsKt facade that builds on its own, moved out of AppUtilsKt.kt
// (whose Compose screens are left out of the build).

fun packIntPair(a: Int, b: Int): Long {
    // The first value goes in the high 32 bits and the second in the low 32. The mask stops a
    // negative second value from sign-extending over the first: (1, -1) packs to 0x1_FFFFFFFF.
    return (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
}

/**
 * Locale.ROOT keeps the result independent of the device locale.
 */
fun String.normalizeMac(): String = uppercase(Locale.ROOT)

fun normalizeMacs(macs: ArrayList<String>): Set<String> {
    // Blanks are dropped after normalizing, and the set merges case variants such as "aa:bb" and
    // "AA:BB".
    return macs.map { it.normalizeMac() }.filter { !it.isBlank() }.toSet()
}

/**
 * The name prefixes are case-sensitive. excludedMacs must already be normalized, as normalizeMacs
 * returns it. A blank identityMac is not checked.
 */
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
    // Returns the caller's original string, not the normalized form. The result is null when
    // expected is blank or nothing matches.
    return macs.firstOrNull { it.normalizeMac() == normalizedExpected }
}

fun deduplicateDevices(devices: ArrayList<DeviceListRow>): ArrayList<DeviceListRow> {
    val toExclude = mutableSetOf<String>()

    // Blank CMEIs never group together, so those devices are never picked for exclusion by CMEI.
    val validDevices = devices.filter { it.cmei.isNotBlank() }
    val byName = validDevices.groupBy { it.cmei.uppercase() }

    // Within devices sharing a CMEI keep a single entry and drop the others by MAC
    byName.forEach { (_, group) ->
        if (group.size > 1) {
            // The primary is chosen by preference: a connected device first, then one with a
            // battery level, then the first in the group. Every other MAC in the group is excluded.
            val primary = group.find { it.connected } ?: group.find { it.battery != null } ?: group.first()
            group.filter { it.mac.normalizeMac() != primary.mac.normalizeMac() }.forEach {
                toExclude.add(it.mac.normalizeMac())
            }
        }
    }

    // Filtering runs over the full input by MAC, so order is kept. Any device, even one with a
    // blank CMEI, is dropped if it shares an excluded MAC.
    return devices.filterTo(ArrayList()) { it.mac.normalizeMac() !in toExclude }
}

fun getColumnIndexCompat(name: String?, c: Cursor): Int {
    val index = c.getColumnIndex(name)
    if (index >= 0) {
        return index
    }
    val columnIndex = c.getColumnIndex("`$name`")
    if (columnIndex >= 0) {
        return columnIndex
    }
    // On SDK 25 and below, cursor column names can carry a table prefix, such as "t.name" or
    // "`t.name`", so a suffix match is tried as a last resort.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && !name.isNullOrEmpty()) {
        val columns = c.columnNames
        val suffix = ".$name"
        val altSuffix = ".$name`"
        for (i in columns.indices) {
            val colName = columns[i]
            // At least one character must precede the dot, so a bare ".name" column does not
            // match.
            if (colName.length >= name.length + 2) {
                if (colName.endsWith(suffix) || (colName[0] == '`' && colName.endsWith(altSuffix))) {
                    return i
                }
            }
        }
    }
    return -1
}

fun getColumnIndexOrThrow(name: String?, c: Cursor): Int {
    val index = getColumnIndexCompat(name, c)
    if (index < 0) {
        val columnsString =
            try {
                buildString {
                        append("")
                        var count = 0
                        for (colName in c.columnNames) {
                            if (++count > 1) append(", ")
                            append(colName)
                        }
                        append("")
                    }
                    .toString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
        throw IllegalArgumentException(
            "column '$name' does not exist. Available columns: $columnsString"
        )
    }
    return index
}

// 44-byte WAV header for 16 kHz, mono, 16-bit PCM data
fun createWavHeader(dataSize: Int): ByteArray {
    val buffer = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    buffer.put("RIFF".toByteArray(Charsets.UTF_8))
    buffer.putInt(dataSize + 36)
    buffer.put("WAVE".toByteArray(Charsets.UTF_8))
    buffer.put("fmt ".toByteArray(Charsets.UTF_8))
    // 16 is the fmt chunk size for plain PCM, and the following 1 is the PCM format code.
    buffer.putInt(16)
    buffer.putShort(1.toShort())
    buffer.putShort(1.toShort())
    buffer.putInt(16000)
    buffer.putInt(32000)
    buffer.putShort(2.toShort())
    buffer.putShort(16.toShort())
    buffer.put("data".toByteArray(Charsets.UTF_8))
    buffer.putInt(dataSize)
    return buffer.array()
}

fun getOrCreateDeviceId(context: Context): String {
    val prefs = context.applicationContext.getSharedPreferences("oraling_login_device", Context.MODE_PRIVATE)
    val saved = prefs.getString("device_id", null)
    // The first id produced is persisted, so a random fallback stays stable across calls until the
    // preferences are cleared.
    if (!saved.isNullOrBlank()) return saved

    // Fall back to a random id when ANDROID_ID is missing or the known shared emulator value
    val androidId =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() && it != "9774d56d682e549c" }
            ?: UUID.randomUUID().toString()
    // apply() writes asynchronously. The value is returned right away without waiting for the
    // write.
    prefs.edit().putString("device_id", androidId).apply()
    return androidId
}

// The device rows' headphones icon, moved out of AppUtilsKt.kt.

// No @JvmField: a multifile facade's top-level property cannot take it.
var headphonesIconCache: h0.f_2? = null

val headphonesIcon: h0.f_2
    get() {
        // The icon is built on first access and then served from headphonesIconCache.
        val cached = headphonesIconCache
        if (cached != null) {
            return cached
        }
        val builder = h0.e_2("Outlined.Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = L_2(d0.s_2.b)
        val path = X0_2(1)
        path.l(12.0f, 3.0f)
        path.g(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
        path.r(7.0f)
        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.i(4.0f)
        path.r(-8.0f)
        path.h(5.0f)
        path.r(-1.0f)
        path.g(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
        path.n(7.0f, 3.13f, 7.0f, 7.0f)
        path.r(1.0f)
        path.i(-4.0f)
        path.r(8.0f)
        path.i(4.0f)
        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.r(-7.0f)
        path.f(21.0f, 7.03f, 16.97f, 3.0f, 12.0f, 3.0f)
        path.e()
        path.l(7.0f, 15.0f)
        path.r(4.0f)
        path.h(5.0f)
        path.r(-4.0f)
        path.h(7.0f)
        path.e()
        path.l(19.0f, 19.0f)
        path.i(-2.0f)
        path.r(-4.0f)
        path.i(2.0f)
        path.q(19.0f)
        path.e()
        h0.e_2.a(builder, path.b, fill)
        val icon = builder.b()
        headphonesIconCache = icon
        return icon
    }
