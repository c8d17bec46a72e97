// Stand-in server for every host the app's HTTP clients name, on 127.0.0.1 (MockWebServer); start() also points all clients at it (JVM default ProxySelector + trust store).
package standin

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.io.IOException
import java.security.KeyStore
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.ExtendedSSLSession
import javax.net.ssl.KeyManager
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509ExtendedKeyManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HeldCertificate

/**
 * The one stand-in server. Hosts are routed by the Host header: [route] adds a host's handler
 * (later endpoints join the same way); a host nobody routes answers 404.
 *
 * The setting, made by [start] for the whole JVM: the default [ProxySelector] (and the standard
 * http(s).proxyHost/proxyPort properties, for clients built before start with the JDK's selector)
 * sends every http/https/ws/wss request to this server; `javax.net.ssl.trustStore` names a store
 * holding this server's CA, so HTTPS to any host name tunnels (CONNECT) into it and gets a
 * certificate for that name. Clients must be built after start() to trust that CA.
 */
object StandInServer {
    private const val TAG = "StandIn"

    /** A request as the routes see it: the URL the client asked for, headers and body. */
    class Call(val recorded: RecordedRequest, val url: HttpUrl) {
        val method: String get() = recorded.method.orEmpty()
        val host: String get() = url.host
        /** Path segments, decoded, e.g. [device, app, login]. */
        val segments: List<String> get() = url.pathSegments.filter { it.isNotEmpty() }
        val body: ByteArray by lazy { recorded.body.clone().readByteArray() }
        fun header(name: String): String? = recorded.getHeader(name)
        fun query(name: String): String? = url.queryParameter(name)
        fun json(): JsonObject = runCatching {
            JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
        }.getOrDefault(JsonObject())
        /** The bearer token, without "Bearer ". */
        fun token(): String = header("Authorization").orEmpty().removePrefix("Bearer ").trim()
    }

    fun interface Handler {
        fun handle(call: Call): MockResponse
    }

    private class Route(val host: Regex, val handler: Handler, val path: String = "")

    private val gson = Gson()
    private val routes = CopyOnWriteArrayList<Route>()
    private val seen = CopyOnWriteArrayList<String>()

    val ca: HeldCertificate by lazy {
        HeldCertificate.Builder().certificateAuthority(0).commonName("Stand-in CA").build()
    }
    private val leaves = ConcurrentHashMap<String, HeldCertificate>()
    /** The CONNECT target of the connection this thread is serving (MockWebServer runs a connection's CONNECT and TLS handshake on one thread). */
    private val tunnelHost = ThreadLocal<String>()

    private var tls: MockWebServer? = null
    private var plain: MockWebServer? = null
    private var selector: ProxySelector? = null

    /** Port of the HTTPS side (CONNECT tunnels); [plainPort] takes http/ws proxy requests. */
    val port: Int get() = tls?.port ?: -1
    val plainPort: Int get() = plain?.port ?: -1

    init {
        AccountStandIn.register(this)
        ObjectStorageStandIn.register(this)
        DeviceBindStandIn.register(this)
        IvsStandIn.register(this)
        OtaStandIn.register(this)
        MembershipStandIn.register(this)
        MinutesStandIn.register(this)
        HistoryStandIn.register(this)
        TodoStandIn.register(this)
        MeetingHistoryStandIn.register(this)
        NotesStandIn.register(this)
        TtsStandIn.register(this)
    }

    /** Serves [host] (a regex over the lower-case host name, without port) with [handler]. */
    fun route(host: Regex, handler: Handler) {
        routes.add(Route(host, handler))
    }

    /** Serves the paths under [path] of [host]; it goes before a route of the whole host. */
    fun route(host: String, path: String, handler: Handler) {
        routes.add(Route(Regex(Regex.escape(host)), handler, path))
    }

    fun route(host: String, handler: Handler) = route(Regex(Regex.escape(host)), handler)

    /**
     * Starts the server once and (again on every call) makes it the JVM's proxy and trusted CA,
     * so a Robolectric sandbox that calls start() gets its own server back even when another
     * sandbox of the same JVM started one since.
     */
    @Synchronized
    fun start(): StandInServer {
        if (tls == null) {
            val https = MockWebServer()
            https.protocols = listOf(Protocol.HTTP_1_1)
            https.useHttps(sslContext().socketFactory, true)
            https.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = serve(request, tunnel = true)
                // The first request of each connection is its CONNECT; TLS starts after its answer.
                override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            }
            https.start(InetAddress.getByName("127.0.0.1"), 0)
            val http = MockWebServer()
            http.protocols = listOf(Protocol.HTTP_1_1)
            http.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = serve(request, tunnel = false)
            }
            http.start(InetAddress.getByName("127.0.0.1"), 0)
            tls = https
            plain = http
            selector = LoopbackSelector(https.port, http.port)
            log("listening on 127.0.0.1:${https.port} (https) and :${http.port} (http)")
        }
        install()
        return this
    }

    /** Every request served so far, as "METHOD host/path". */
    fun requests(): List<String> = seen.toList()

    // Test-only calls, handed on to the parts that keep the state.
    fun lastSmsCode(phone: String): String? = AccountStandIn.lastSmsCode(phone)
    fun kick(token: String) = AccountStandIn.kick(token)
    fun expire(token: String) = AccountStandIn.expire(token)
    fun storedObject(bucketHost: String, key: String): ByteArray? = ObjectStorageStandIn.bytes(bucketHost, key)

    // ---- answers the routes build ----

    /** `{code,msg,data}` with HTTP status [status]. */
    fun envelope(code: Int, msg: String, data: Any? = null, status: Int = 200): MockResponse {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("msg", msg)
        if (data != null) body.add("data", gson.toJsonTree(data))
        return MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString())
    }

    fun ok(data: Any? = null): MockResponse = envelope(200, "ok", data)

    fun notFound(call: Call): MockResponse =
        envelope(404, "not found: ${call.method} ${call.url.encodedPath}", status = 404)

    internal fun log(message: String) {
        println("$TAG: $message")
        runCatching { Log.i(TAG, message) }
    }

    // ---- routing ----

    private fun serve(request: RecordedRequest, tunnel: Boolean): MockResponse {
        val line = request.requestLine
        val target = line.split(' ').getOrNull(1).orEmpty()
        if (request.method == "CONNECT") {
            tunnelHost.set(target.substringBeforeLast(':').lowercase())
            return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        // In the tunnel the request line is origin-form and Host names the server; a plain
        // proxy request carries the absolute URL.
        val url = if (target.startsWith("/")) {
            val host = request.getHeader("Host").orEmpty()
            "${if (tunnel) "https" else "http"}://$host$target".toHttpUrlOrNull()
        } else {
            target.toHttpUrlOrNull()
        } ?: return MockResponse().setResponseCode(400)
        val call = Call(request, url)
        // A request is listed once it is handled, so whoever sees it listed sees what it changed.
        val route = routes.filter { it.host.matches(url.host) && url.encodedPath.startsWith(it.path) }.maxByOrNull { it.path.length }
            ?: return notFound(call).also { seen.add("${request.method} ${url.host}${url.encodedPath}") }
        return try {
            route.handler.handle(call)
        } catch (e: Exception) {
            log("${call.method} ${url} failed: $e")
            envelope(500, e.toString(), status = 500)
        }.also {
            // No keep-alive: the clients of the run's many tests would each hold their connections
            // (and both ends' descriptors) open for minutes.
            if (it.webSocketListener == null) it.setHeader("Connection", "close")
            seen.add("${request.method} ${url.host}${url.encodedPath}")
        }
    }

    // ---- the setting ----

    /** http/ws go to the plain port, https/wss to the tunnel port; nothing goes direct. */
    private class LoopbackSelector(val httpsPort: Int, val httpPort: Int) : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            val secure = uri.scheme.equals("https", true) || uri.scheme.equals("wss", true)
            return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", if (secure) httpsPort else httpPort)))
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    private fun install() {
        if (ProxySelector.getDefault() !== selector) ProxySelector.setDefault(selector)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", port.toString())
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", plainPort.toString())
        trustCa()
    }

    /**
     * Adds this server's CA to the JVM's trust store property (kept with any stand-in CA already
     * there, so every sandbox's clients trust every stand-in of this JVM).
     */
    private fun trustCa() {
        val password = "standin".toCharArray()
        val current = System.getProperty("javax.net.ssl.trustStore")?.let(::File)
        val store = KeyStore.getInstance("PKCS12")
        if (current != null && current.name.startsWith("standin-trust") && current.isFile) {
            current.inputStream().use { store.load(it, password) }
            if (store.getCertificateAlias(ca.certificate) != null) return
        } else {
            store.load(null, password)
        }
        store.setCertificateEntry("standin-ca-${store.size()}", ca.certificate)
        val file = File.createTempFile("standin-trust", ".p12")
        file.deleteOnExit()
        file.outputStream().use { store.store(it, password) }
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
    }

    /**
     * Server TLS whose certificate is made on demand for the host the client asked for. The
     * default provider: under Robolectric that is Conscrypt (the JDK's own TLS fails there once
     * Conscrypt provides the EC parameters).
     */
    private fun sslContext(): SSLContext {
        val context = SSLContext.getInstance("TLS")
        context.init(arrayOf<KeyManager>(HostKeyManager()), null, null)
        return context
    }

    private fun leaf(host: String): HeldCertificate = leaves.getOrPut(host) {
        HeldCertificate.Builder().commonName(host).addSubjectAlternativeName(host).signedBy(ca).build()
    }

    private class HostKeyManager : X509ExtendedKeyManager() {
        private fun hostOf(socket: Socket?): String {
            tunnelHost.get()?.let { return it }
            val session = (socket as? SSLSocket)?.handshakeSession as? ExtendedSSLSession
            val sni = session?.requestedServerNames?.filterIsInstance<SNIHostName>()?.firstOrNull()
            return sni?.asciiName?.lowercase() ?: "localhost"
        }

        override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?): String? =
            if (keyType == "EC") hostOf(socket).also { leaf(it) } else null

        override fun chooseEngineServerAlias(keyType: String?, issuers: Array<out Principal>?, engine: SSLEngine?): String? =
            if (keyType == "EC") hostOf(null).also { leaf(it) } else null

        override fun getCertificateChain(alias: String): Array<X509Certificate> =
            arrayOf(leaf(alias).certificate, ca.certificate)

        override fun getPrivateKey(alias: String): PrivateKey = leaf(alias).keyPair.private
        override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?): Array<String> = leaves.keys.toTypedArray()
        override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? = null
        override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String? = null
    }
}
