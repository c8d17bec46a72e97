// Stand-ins for invented names of OkHttp classes (okhttp3): AudioHolder is CertificatePinner, its
// chainFilter the pinner's certificateChainCleaner (Kotlin-internal in OkHttp, public in bytecode) as
// ChainFilter, whose filter(host, chain) is CertificateChainCleaner.clean(chain, host); AudioRequest is
// Handshake (certificates(): peerCertificates) and AudioConfig is Address (endpoint: url). Each holds the
// real object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package audio

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.tls.CertificateChainCleaner

class AudioHolder(@JvmField val real: CertificatePinner) {
    val chainFilter: ChainFilter?
        get() = real.certificateChainCleaner?.let { ChainFilter(it) }
}

class ChainFilter(@JvmField val real: CertificateChainCleaner) {
    fun filter(host: String, chain: List<Certificate>): List<Certificate> = real.clean(chain, host)
}

class AudioRequest(@JvmField val real: Handshake) {
    fun certificates(): List<Certificate> = real.peerCertificates
}

class AudioConfig(@JvmField val real: Address) {
    val endpoint: HttpUrl
        get() = real.url
}
