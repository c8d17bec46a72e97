package app.graphics

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** Foreground start with a service type (API 29+ form): meeting recording uses id 2001, voice chat 2002. */
object ForegroundServiceCompat {
    /** Meeting recording service: id 2001, microphone type. */
    @JvmStatic
    fun startForegroundCompat(service: Service, notification: Notification) {
        ServiceCompat.startForeground(service, 2001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
    }

    /** Voice chat service: id 2002 with the type the caller picked for its mode. */
    @JvmStatic
    fun startForegroundCompat(service: Service, notification: Notification, type: Int) {
        ServiceCompat.startForeground(service, 2002, notification, type)
    }
}
