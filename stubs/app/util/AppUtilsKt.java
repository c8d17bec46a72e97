// Stand-in for androidx.room.util.CursorUtil (Room) as MeetingDao_Impl reaches it, and for
// androidx.core's ContextCompat.checkSelfPermission as MainActivity reaches it, through the facade
// app.util.AppUtilsKt of src/main/java/app/util/AppUtilsKt.kt, which is left out of the build. When
// that file joins (with @file:JvmName("AppUtilsKt")), delete this stand-in.
package app.util;

import android.content.Context;
import android.database.Cursor;

import androidx.core.content.ContextCompat;

import androidx.room.util.CursorUtil;

public final class AppUtilsKt {
    private AppUtilsKt() {}

    public static int getColumnIndexOrThrow(String name, Cursor c) {
        return CursorUtil.getColumnIndexOrThrow(c, name);
    }

    /** ContextCompat.checkSelfPermission */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
