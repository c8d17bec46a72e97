// Stand-in for the object storage hosts <bucket>.cos.<region>.myqcloud.com (part of StandInServer): objects kept in memory, requests checked against the COS XML signature.
package standin

import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * PUT stores the body under host + key (with its Content-Type and x-cos-acl), GET returns it,
 * HEAD its headers, DELETE removes it. Writes need an Authorization signed with a cosSecretId /
 * cosSecretKey pair that [AccountStandIn] handed out; reads of public-read objects need none, others a signature (header or presigned query).
 */
object ObjectStorageStandIn {
    private class StoredObject(val bytes: ByteArray, val contentType: String, val publicRead: Boolean) {
        val etag = "\"" + hex(MessageDigest.getInstance("MD5").digest(bytes)) + "\""
    }

    private val objects = ConcurrentHashMap<String, StoredObject>()

    internal fun register(server: StandInServer) {
        server.route(Regex("[a-z0-9_-]+\\.cos\\.[a-z0-9-]+\\.myqcloud\\.com")) { call -> handle(call) }
    }

    fun bytes(bucketHost: String, key: String): ByteArray? =
        objects[bucketHost.lowercase(Locale.ROOT) + "/" + key.removePrefix("/")]?.bytes

    private fun handle(call: StandInServer.Call): MockResponse {
        val key = call.url.pathSegments.joinToString("/")
        if (key.isEmpty()) return error(400, "InvalidURI", "no object key")
        val id = call.host + "/" + key
        val signed = signatureValid(call)
        return when (call.method) {
            "PUT" -> {
                if (!signed) return error(403, "AccessDenied", "signature mismatch or unknown SecretId")
                val acl = call.header("x-cos-acl").orEmpty()
                val stored = StoredObject(call.body, call.header("Content-Type") ?: "application/octet-stream", acl == "public-read")
                objects[id] = stored
                StandInServer.log("object stored ${call.host}/$key (${stored.bytes.size} bytes)")
                MockResponse().setResponseCode(200).setHeader("ETag", stored.etag)
            }
            "GET", "HEAD" -> {
                val stored = objects[id] ?: return error(404, "NoSuchKey", "the specified key does not exist")
                if (!stored.publicRead && !signed) return error(403, "AccessDenied", "object is private")
                val response = MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", stored.contentType)
                    .setHeader("ETag", stored.etag)
                if (call.method == "GET") response.setBody(Buffer().write(stored.bytes))
                else response.setHeader("Content-Length", stored.bytes.size)
                response
            }
            "DELETE" -> {
                if (!signed) return error(403, "AccessDenied", "signature mismatch or unknown SecretId")
                objects.remove(id)
                MockResponse().setResponseCode(204)
            }
            else -> error(405, "MethodNotAllowed", call.method)
        }
    }

    private fun error(status: Int, code: String, message: String): MockResponse =
        MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/xml")
            .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>$code</Code><Message>$message</Message></Error>")

    /**
     * COS XML signature (sha1): the headers and query parameters the Authorization names, sorted,
     * lower-cased and URL-encoded, hashed into the string to sign; HMAC-SHA1 with the key derived
     * from the secret key and q-key-time; q-sign-time must cover now.
     */
    private fun signatureValid(call: StandInServer.Call): Boolean {
        val auth = call.header("Authorization") ?: presignedAuth(call) ?: return false
        val parts = auth.split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val secretKey = AccountStandIn.cosSecretKey(parts["q-ak"].orEmpty()) ?: return false
        val signTime = parts["q-sign-time"].orEmpty()
        val keyTime = parts["q-key-time"].orEmpty()
        val window = signTime.split(';').mapNotNull { it.toLongOrNull() }
        val now = System.currentTimeMillis() / 1000
        if (window.size != 2 || now < window[0] - 60 || now > window[1]) return false
        val headerNames = parts["q-header-list"].orEmpty().split(';').filter { it.isNotEmpty() }
        val paramNames = parts["q-url-param-list"].orEmpty().split(';').filter { it.isNotEmpty() }
        val headers = headerNames.joinToString("&") { name ->
            name + "=" + encode(call.header(decode(name)).orEmpty())
        }
        val params = paramNames.joinToString("&") { name ->
            name + "=" + encode(call.query(decode(name)).orEmpty())
        }
        val path = "/" + call.url.pathSegments.joinToString("/")
        val httpString = call.method.lowercase(Locale.ROOT) + "\n" + path + "\n" + params + "\n" + headers + "\n"
        val stringToSign = "sha1\n" + signTime + "\n" + hex(MessageDigest.getInstance("SHA-1").digest(httpString.toByteArray())) + "\n"
        val signKey = hex(hmacSha1(secretKey, keyTime))
        return hex(hmacSha1(signKey, stringToSign)) == parts["q-signature"]
    }

    /** A presigned URL's signature: its q-* query parameters, as an Authorization would carry them. */
    private fun presignedAuth(call: StandInServer.Call): String? =
        call.url.queryParameter("q-signature")?.let {
            listOf("q-sign-algorithm", "q-ak", "q-sign-time", "q-key-time", "q-header-list", "q-url-param-list", "q-signature")
                .joinToString("&") { name -> name + "=" + call.url.queryParameter(name).orEmpty() }
        }

    private fun encode(s: String): String =
        URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun decode(s: String): String = java.net.URLDecoder.decode(s, "UTF-8")

    private fun hmacSha1(key: String, message: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        return mac.doFinal(message.toByteArray())
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
