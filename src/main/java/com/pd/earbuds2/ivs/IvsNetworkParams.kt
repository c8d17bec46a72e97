/*
 * Builds client and network fields for IVS heartbeats from the device's live state. Both
 * buildHeartbeatParams and primaryLocalIp rescan network interfaces on every call through
 * localIpv4List, which never returns an empty list. The payload also carries the transport type
 * read from ConnectivityManager.
 */
package com.pd.earbuds2.ivs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * IVS 하트비트 요청에 쓰는 네트워크·클라이언트 파라미터 빌더.
 */
object IvsNetworkParams {

    /** 하트비트 요청에 실리는 SDK 버전 문자열. */
    private const val SDK_VERSION = "ai_http_1.0"

    /**
     * IPv4 루프백 제외 로컬 IP 목록.
     * 목록이 비면 `127.0.0.1` 하나를 넣는다.
     */
    private fun localIpv4List(): List<String> {
        val list = mutableListOf<String>()
        try {
            NetworkInterface.getNetworkInterfaces().toList().forEach { nic ->
                nic.inetAddresses.toList().forEach { addr ->
                    if (!addr.isLoopbackAddress && addr is Inet4Address) {
                        // A null host address returns only from the inner lambda and skips that
                        // address. An exception anywhere above keeps whatever addresses were
                        // already collected.
                        list.add(addr.hostAddress ?: return@forEach)
                    }
                }
            }
        } catch (_: Exception) {
            // ignore
        }
        if (list.isEmpty()) list.add("127.0.0.1")
        return list
    }

    /** 활성 네트워크 전송 타입을 `net_type` 문자열로 매핑. */
    private fun resolveNetType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "wifi"
        val network = cm.activeNetwork ?: return "wifi"
        val caps = cm.getNetworkCapabilities(network) ?: return "wifi"
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular maps to wifi. A
        // missing service, network or capability set also yields wifi.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "5G"
            else -> "wifi"
        }
    }

    /**
     * The cmei argument is passed through unchanged. Every other value is either fixed or read
     * fresh at call time.
     */
    fun buildHeartbeatParams(context: Context, cmei: String): IvsHeartbeatPayload =
        IvsHeartbeatPayload(
            localIpv4List(),
            "0Mbps",
            resolveNetType(context),
            "Android ${Build.VERSION.RELEASE}",
            SDK_VERSION,
            "1.0.0",
            "",
            cmei,
            "",
        )

    /**
     * `127.0.0.1`이 아닌 첫 번째 로컬 IPv4를 선택; 없으면 `127.0.0.1` 폴백.
     */
    fun primaryLocalIp(): String =
        localIpv4List().firstOrNull { it != "127.0.0.1" } ?: "127.0.0.1"
}
